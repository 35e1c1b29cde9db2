package com.github.jalvodor.helix.auth.model

/**
 * The client id and key of an application.
 */
open class AuthCredentials(val clientId: String, val clientKey: String)
