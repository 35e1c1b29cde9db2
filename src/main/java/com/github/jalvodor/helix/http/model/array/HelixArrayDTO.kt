package com.github.jalvodor.helix.http.model.array

import kotlinx.serialization.Serializable

/**
 * The body of a Helix response: the resources in [data], and the [pagination] that some endpoints
 * send.
 */
@Serializable
data class HelixArrayDTO<T>(
    val data: List<T>,
    val pagination: Pagination? = null
) {
    /**
     * Helix sends an empty object, without cursor, on the last page.
     */
    @Serializable
    data class Pagination(val cursor: String? = null)
}
