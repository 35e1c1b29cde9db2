/*
 * Fills the helixArrayDTO that SingleResponse declares by decoding the HTTP response body as a
 * HelixArrayDTO of StreamKey.
 */
package com.github.jalvodor.helix.streams

import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.SingleResponse
import com.github.jalvodor.helix.streams.key.StreamKey
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

class StreamKeyResponse(httpResponse: HttpResponse) : SingleResponse<StreamKey>(httpResponse) {
    /**
     * runBlocking lets the constructor wait on the suspending receive, so the calling thread
     * blocks until the body is decoded.
     */
    override val helixArrayDTO = runBlocking {
        httpResponse.receive<HelixArrayDTO<StreamKey>>()
    }
}
