package com.github.jalvodor.helix.auth.model

/**
 * Application credentials with the OAuth token of a user.
 */
class OAuthCredentials(clientId: String, clientKey: String, val token: String) : AuthCredentials(clientId, clientKey)
