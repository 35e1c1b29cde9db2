/*
 * Maps the two moderator event type strings onto enum constants; any other string fails
 * deserialization.
 */
package com.github.jalvodor.helix.moderation.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ModeratorEventType {
    @SerialName("moderation.moderator.remove") REMOVE,
    @SerialName("moderation.moderator.add") ADD
}
