/*
 * Wraps one HTTP response holding a page of ban events and decodes its body at construction;
 * nextPage wraps each following response the same way, so callers walk pages one object at a time.
 */
package com.github.jalvodor.helix.moderation

import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import com.github.jalvodor.helix.moderation.model.BanEvent
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

internal class BanEventsScrollableResponse(httpResponse: HttpResponse,
                                           httpClient: HttpClient
) : ScrollableResponse<BanEvent>(httpResponse, httpClient) {

    /**
     * The body is decoded eagerly and blocks the calling thread, because a property initializer
     * cannot suspend.
     */
    override val helixArrayDTO = runBlocking {
        httpResponse.receive<HelixArrayDTO<BanEvent>>()
    }

    override suspend fun nextPage(): BanEventsScrollableResponse? {
        // If the helper returns null, the scroll ends here and no empty page is built.
        val nextPageHttpResponse = nextPageHttpResponse("after") ?: return null
        return BanEventsScrollableResponse(nextPageHttpResponse, httpClient)
    }

}
