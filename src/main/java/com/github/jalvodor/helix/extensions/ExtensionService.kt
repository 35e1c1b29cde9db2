package com.github.jalvodor.helix.extensions

import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.http.ResourceService
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Requests of the extensions resource.
 */
class ExtensionService(credentials: AuthCredentials) : ResourceService(credentials) {

    /** Gets the extensions that the user has installed; needs the user's token. */
    suspend fun getExtensions(): ExtensionsResponse =
        ExtensionsResponse(httpClient.get("$baseUrl/users/extensions/list"))

    /** Gets the first page of the extension's transactions. */
    suspend fun getTransactions(extensionId: String): TransactionsResponse =
        TransactionsResponse(httpClient.get("$baseUrl/extensions/transactions") { parameter("extension_id", extensionId) },
                             httpClient)
}
