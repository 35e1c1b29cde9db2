/*
 * Wraps an HTTP response as a scrollable page of ExtensionTransaction items, decoded at
 * construction, and chains later pages through the same HttpClient.
 */
package com.github.jalvodor.helix.extensions

import com.github.jalvodor.helix.extensions.model.transaction.ExtensionTransaction
import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

class TransactionsResponse(httpResponse: HttpResponse, httpClient: HttpClient) : ScrollableResponse<ExtensionTransaction>(httpResponse, httpClient) {
    /**
     * Decoded eagerly in the constructor, blocking the calling thread.
     */
    override val helixArrayDTO = runBlocking {
        httpResponse.receive<HelixArrayDTO<ExtensionTransaction>>()
    }

    /**
     * Passes "after" as the paging key and wraps any returned response in a new
     * TransactionsResponse with the same client; null from nextPageHttpResponse passes through.
     */
    override suspend fun nextPage(): TransactionsResponse? {
        return nextPageHttpResponse("after")?.let { TransactionsResponse(it, httpClient) }
    }
}
