/*
 * Decodes one extension transaction from a Helix response; the nested ProductData and Cost types
 * hold the purchased product's details, and timestamp goes through InstantSerializer.
 */
package com.github.jalvodor.helix.extensions.model.transaction

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.InstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A purchase made through an extension; the keys inside product_data are camelCase on the wire.
 */
@Serializable
data class ExtensionTransaction(
    val id: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant,
    @SerialName("broadcaster_id") val broadcasterId: String,
    @SerialName("broadcaster_name") val broadcasterName: String,
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    @SerialName("product_type") val productType: String,
    @SerialName("product_data") val productData: ProductData
) : AbstractResource() {

    /**
     * Has no SerialName annotations, so its keys are matched by the Kotlin names, such as
     * displayName and inDevelopment; every key is required.
     */
    @Serializable
    data class ProductData(
        val sku: String,
        val cost: Cost,
        val displayName: String,
        val inDevelopment: Boolean
    )

    /**
     * amount is an Int, so a fractional or out-of-range value fails decoding.
     */
    @Serializable
    data class Cost(
        val amount: Int,
        val type: String
    )
}
