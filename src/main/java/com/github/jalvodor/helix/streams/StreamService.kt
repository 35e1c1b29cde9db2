package com.github.jalvodor.helix.streams

import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.http.ResourceService
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Requests of the streams resource.
 */
class StreamService(credentials: AuthCredentials) : ResourceService(credentials) {

    /** Gets the stream key of the broadcaster; needs the broadcaster's token. */
    suspend fun getStreamKey(broadcasterId: String): StreamKeyResponse =
        StreamKeyResponse(httpClient.get("$baseUrl/streams/key") { parameter("broadcaster_id", broadcasterId) })
}
