/*
 * Wraps an HTTP response whose body is decoded once, during construction, into a Helix array of
 * clip creations served by the single-item base class.
 */
package com.github.jalvodor.helix.clips

import com.github.jalvodor.helix.clips.model.ClipCreation
import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import com.github.jalvodor.helix.http.model.array.SingleResponse
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Represents an http response that encapsulates a [HelixArrayDTO] of [ClipCreation].
 */
class ClipCreationResponse(httpResponse: HttpResponse) : SingleResponse<ClipCreation>(httpResponse) {
    override val helixArrayDTO: HelixArrayDTO<ClipCreation> =
        runBlocking {
            // The decode target is inferred from the declared property type.
            httpResponse.call.receive()
        }
}
