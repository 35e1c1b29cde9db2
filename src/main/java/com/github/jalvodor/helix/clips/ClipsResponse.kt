/*
 * Decodes the response body into a Helix array of clips during construction and exposes it through
 * the collection base class.
 */
package com.github.jalvodor.helix.clips

import com.github.jalvodor.helix.clips.model.Clip
import com.github.jalvodor.helix.http.model.array.CollectionResponse
import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Represents an http response that encapsulates a [HelixArrayDTO] of [Clip].
 */
class ClipsResponse(httpResponse: HttpResponse) : CollectionResponse<Clip>(httpResponse) {
    override val helixArrayDTO: HelixArrayDTO<Clip> =
        runBlocking {
            httpResponse.call.receive()
        }
}
