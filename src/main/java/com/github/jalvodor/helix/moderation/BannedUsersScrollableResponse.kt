/*
 * Holds one page of banned users, decoded from the given HTTP response; nextPage passes the
 * "after" key to the inherited helper and wraps its response in a new instance, giving a chain of
 * pages.
 */
package com.github.jalvodor.helix.moderation

import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import com.github.jalvodor.helix.moderation.model.BannedUser
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

internal class BannedUsersScrollableResponse(httpResponse: HttpResponse,
                                             httpClient: HttpClient
) : ScrollableResponse<BannedUser>(httpResponse, httpClient) {

    /**
     * Blocking decode at construction, so reading helixArrayDTO later needs no coroutine.
     */
    override val helixArrayDTO = runBlocking {
        httpResponse.receive<HelixArrayDTO<BannedUser>>()
    }

    override suspend fun nextPage(): BannedUsersScrollableResponse? {
        // A null from the helper means there is no following page, and the caller gets null.
        val nextPageHttpResponse = nextPageHttpResponse("after") ?: return null
        return BannedUsersScrollableResponse(nextPageHttpResponse, httpClient)
    }

}
