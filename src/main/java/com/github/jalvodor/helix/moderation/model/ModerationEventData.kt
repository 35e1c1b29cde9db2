package com.github.jalvodor.helix.moderation.model

import com.github.jalvodor.helix.shared.NullableInstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The event_data of a moderator or ban event; only ban events send expires_at, "" for a
 * permanent ban.
 */
@Serializable
data class ModerationEventData(
    @SerialName("broadcaster_id") val broadcasterId: String,
    @SerialName("broadcaster_name") val broadcasterName: String,
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    @Serializable(with = NullableInstantSerializer::class)
    @SerialName("expires_at") val expiresAt: Instant? = null
)
