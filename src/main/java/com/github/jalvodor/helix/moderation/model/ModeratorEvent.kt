/*
 * Holds one moderator event decoded from JSON by kotlinx.serialization, with SerialName mapping
 * each snake_case key onto its property.
 */
package com.github.jalvodor.helix.moderation.model

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.InstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModeratorEvent(
    val id: String,
    @SerialName("event_type") val eventType: ModeratorEventType,
    @Serializable(with = InstantSerializer::class)
    @SerialName("event_timestamp") val eventTimestamp: Instant,
    val version: String,
    @SerialName("event_data") val eventData: ModerationEventData
) : AbstractResource()
