package com.github.jalvodor.helix.moderation

import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.http.ResourceService
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import com.github.jalvodor.helix.moderation.model.BanEvent
import com.github.jalvodor.helix.moderation.model.BannedUser
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Requests of the moderation resource; each needs the broadcaster's token.
 */
class ModerationService(credentials: AuthCredentials) : ResourceService(credentials) {

    /** Gets the first page of the users banned in the broadcaster's channel. */
    suspend fun getBannedUsers(broadcasterId: String): ScrollableResponse<BannedUser> =
        BannedUsersScrollableResponse(httpClient.get("$baseUrl/moderation/banned") { parameter("broadcaster_id", broadcasterId) },
                                      httpClient)

    /** Gets the first page of the bans and unbans in the broadcaster's channel. */
    suspend fun getBanEvents(broadcasterId: String): ScrollableResponse<BanEvent> =
        BanEventsScrollableResponse(httpClient.get("$baseUrl/moderation/banned/events") { parameter("broadcaster_id", broadcasterId) },
                                    httpClient)
}
