package com.github.jalvodor.helix.http.model.array

import io.ktor.client.statement.HttpResponse

/**
 * Represents an http response that holds one resource.
 */
abstract class SingleResponse<T>(val httpResponse: HttpResponse) {
    abstract val helixArrayDTO: HelixArrayDTO<T>

    /**
     * The resource, or null when Helix found none, as it answers an unknown id.
     */
    val resource: T?
        get() = helixArrayDTO.data.firstOrNull()
}
