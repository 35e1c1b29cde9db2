package com.github.jalvodor.helix.auth.oauth

import com.github.jalvodor.helix.auth.HeaderAuthProvider
import com.github.jalvodor.helix.auth.basic.DefaultAuthConfig
import io.ktor.client.features.auth.Auth

/**
 * Settings of the [oauth] provider: the application's and the user's token.
 */
class OAuthConfig : DefaultAuthConfig() {
    lateinit var token: String
}

/**
 * Sends the Client-ID and the user's token as Bearer authorization.
 */
fun Auth.oauth(block: OAuthConfig.() -> Unit) {
    val config = OAuthConfig().apply(block)
    providers.add(HeaderAuthProvider(config.clientId, "Bearer ${config.token}"))
}
