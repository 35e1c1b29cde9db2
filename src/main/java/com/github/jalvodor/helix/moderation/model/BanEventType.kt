/*
 * Turns the event_type strings of ban events into BAN or UNBAN when decoded.
 */
package com.github.jalvodor.helix.moderation.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BanEventType {
    @SerialName("moderation.user.ban") BAN,
    @SerialName("moderation.user.unban") UNBAN
}
