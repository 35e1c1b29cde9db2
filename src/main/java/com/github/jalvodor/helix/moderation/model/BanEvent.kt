package com.github.jalvodor.helix.moderation.model

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.InstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A ban or unban in a channel.
 */
@Serializable
data class BanEvent(
    val id: String,
    @SerialName("event_type") val eventType: BanEventType,
    @Serializable(with = InstantSerializer::class)
    @SerialName("event_timestamp") val eventTimestamp: Instant,
    val version: String,
    @SerialName("event_data") val eventData: ModerationEventData
) : AbstractResource()
