package com.github.jalvodor.helix.http.model.array

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

/**
 * Represents one page of a paginated http response; [httpClient] fetches the pages after it.
 */
abstract class ScrollableResponse<T>(httpResponse: HttpResponse,
                                     protected val httpClient: HttpClient
) : CollectionResponse<T>(httpResponse) {

    /**
     * The page after this one, or null on the last page.
     */
    abstract suspend fun nextPage(): ScrollableResponse<T>?

    /**
     * Sends this page's request again with the cursor under [cursorParameter], or gives null
     * when this page has no cursor.
     */
    protected suspend fun nextPageHttpResponse(cursorParameter: String): HttpResponse? {
        val cursor = helixArrayDTO.pagination?.cursor ?: return null
        return httpClient.get(httpResponse.request.url) {
            url.parameters[cursorParameter] = cursor
        }
    }
}
