package com.github.jalvodor.helix.http

import com.github.jalvodor.helix.auth.basic.default
import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.auth.model.OAuthCredentials
import com.github.jalvodor.helix.auth.oauth.oauth
import io.ktor.client.HttpClient
import io.ktor.client.engine.apache.Apache
import io.ktor.client.features.auth.Auth
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer

/**
 * Base client class for a resource service.
 * This class defines a base constructor for the implementation of the HTTP client.
 */
abstract class ResourceService(protected val httpClient: HttpClient) {

    companion object {
        const val BASE_URL: String = "https://api.twitch.tv/helix"
    }

    /** The address that requests go to: [BASE_URL], unless the system property `helix.baseUrl`
     * names another */
    protected val baseUrl: String = System.getProperty("helix.baseUrl") ?: BASE_URL


    /** Constructs the HTTP client by installing the json feature
     * and the appropriate authorization feature */
    constructor(credentials: AuthCredentials) : this(HttpClient(Apache) {
        install(JsonFeature) {
            // Bodies are decoded with kotlinx.serialization, so resource models such as Game must
            // be @Serializable.
            serializer = KotlinxSerializer()
        }
        install(Auth) {
            // OAuth credentials also pass their token; any other AuthCredentials subtype gets the
            // default provider with only client id and key.
            if (credentials is OAuthCredentials) oauth {
                clientId = credentials.clientId
                clientKey = credentials.clientKey
                token = credentials.token
            } else default {
                clientId = credentials.clientId
                clientKey = credentials.clientKey
            }
        }
    })
}
