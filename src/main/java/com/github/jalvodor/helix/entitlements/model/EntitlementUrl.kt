package com.github.jalvodor.helix.entitlements.model

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * URL resource for entitlements.
 */
@Serializable
data class EntitlementUrl(
    /**
     * The URL
     */
    @SerialName("url")
    val url: String,
) : AbstractResource()
