package com.github.jalvodor.helix.clips

import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.http.ResourceService
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

/**
 * Requests of the clips resource.
 */
class ClipService(credentials: AuthCredentials) : ResourceService(credentials) {

    /** Creates a clip of the broadcaster's stream; needs a user's token. */
    suspend fun createClip(broadcasterId: String): ClipCreationResponse =
        ClipCreationResponse(httpClient.post("$baseUrl/clips") { parameter("broadcaster_id", broadcasterId) })

    /** Gets the clip with this id; its resource is null for an unknown id. */
    suspend fun getClip(id: String): ClipResponse =
        ClipResponse(httpClient.get("$baseUrl/clips") { parameter("id", id) })

    /** Gets the clips of the broadcaster. */
    suspend fun getClips(broadcasterId: String): ClipsResponse =
        ClipsResponse(httpClient.get("$baseUrl/clips") { parameter("broadcaster_id", broadcasterId) })
}
