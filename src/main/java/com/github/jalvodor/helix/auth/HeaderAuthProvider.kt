/*
 * Ktor auth provider that adds the Client-ID and a prebuilt Basic or Bearer Authorization value to
 * each request.
 */
package com.github.jalvodor.helix.auth

import io.ktor.client.features.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.HttpAuthHeader

/**
 * Puts the Client-ID and Authorization headers on every request; fixed credentials answer no
 * challenge.
 */
internal class HeaderAuthProvider(private val clientId: String,
                                  private val authorization: String
) : AuthProvider {
    /**
     * True makes Ktor add the headers to the first request without waiting for a challenge.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override val sendWithoutRequest = true

    /**
     * False keeps any WWW-Authenticate challenge from selecting this provider.
     */
    override fun isApplicable(auth: HttpAuthHeader) = false

    override suspend fun addRequestHeaders(request: HttpRequestBuilder) {
        request.headers.append("Client-ID", clientId)
        request.headers.append(HttpHeaders.Authorization, authorization)
    }
}
