/*
 * Wraps an HTTP response whose body is decoded during construction into a Helix array of clips,
 * served through the single-item base class.
 */
package com.github.jalvodor.helix.clips

import com.github.jalvodor.helix.clips.model.Clip
import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.SingleResponse
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Represents an http response that encapsulates a [HelixArrayDTO] of [Clip].
 */
class ClipResponse(httpResponse: HttpResponse) : SingleResponse<Clip>(httpResponse) {
    override val helixArrayDTO: HelixArrayDTO<Clip> =
        runBlocking {
            httpResponse.call.receive()
        }
}
