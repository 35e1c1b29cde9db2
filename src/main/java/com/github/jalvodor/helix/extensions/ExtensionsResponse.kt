/*
 * Wraps an HTTP response as a collection of Extension items, with the body decoded into a
 * HelixArrayDTO while the object is built.
 */
package com.github.jalvodor.helix.extensions

import com.github.jalvodor.helix.extensions.model.Extension
import com.github.jalvodor.helix.http.model.array.CollectionResponse
import com.github.jalvodor.helix.http.model.array.HelixArrayDTO
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking

class ExtensionsResponse(httpResponse: HttpResponse) : CollectionResponse<Extension>(httpResponse) {
    /**
     * runBlocking makes construction wait for the body to be read and decoded, so the caller's
     * thread is held until receive returns or throws.
     */
    override val helixArrayDTO = runBlocking {
        httpResponse.receive<HelixArrayDTO<Extension>>()
    }
}
