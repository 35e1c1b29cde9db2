package com.github.jalvodor.helix.auth.basic

import com.github.jalvodor.helix.auth.HeaderAuthProvider
import io.ktor.client.features.auth.Auth
import java.util.Base64

/**
 * Settings of the [default] provider.
 */
open class DefaultAuthConfig {
    lateinit var clientId: String
    lateinit var clientKey: String
}

/**
 * Sends the Client-ID and the HTTP Basic authorization of clientId:clientKey.
 */
fun Auth.default(block: DefaultAuthConfig.() -> Unit) {
    val config = DefaultAuthConfig().apply(block)
    val basic = Base64.getEncoder().encodeToString("${config.clientId}:${config.clientKey}".toByteArray())
    providers.add(HeaderAuthProvider(config.clientId, "Basic $basic"))
}
