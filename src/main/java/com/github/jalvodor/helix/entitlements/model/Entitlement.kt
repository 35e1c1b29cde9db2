package com.github.jalvodor.helix.entitlements.model

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.InstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an entitlement of a user.
 */
@Serializable
data class Entitlement(
    /**
     * Entitlement id
     */
    @SerialName("id")
    val id: String,

    /**
     * id of the benefit
     */
    @SerialName("benefit_id")
    val benefitId: String,

    /**
     * Timestamp of the entitlement
     */
    @Serializable(with = InstantSerializer::class)
    @SerialName("timestamp")
    val timestamp: Instant,

    /**
     * The user that owns the entitlement
     */
    @SerialName("user_id")
    val userId: String,

    /**
     * id of the game
     */
    @SerialName("game_id")
    val gameId: String,
) : AbstractResource()
