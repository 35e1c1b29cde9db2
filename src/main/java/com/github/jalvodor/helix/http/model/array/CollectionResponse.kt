package com.github.jalvodor.helix.http.model.array

import io.ktor.client.statement.HttpResponse

/**
 * Represents an http response that holds a list of resources.
 */
abstract class CollectionResponse<T>(val httpResponse: HttpResponse) {
    abstract val helixArrayDTO: HelixArrayDTO<T>

    val resources: List<T>
        get() = helixArrayDTO.data
}
