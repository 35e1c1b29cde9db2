/*
 * Holds a message id, its text and a numeric user id, read and written as JSON under the
 * snake_case keys named below.
 */
package com.github.jalvodor.helix.moderation.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutoModMessage(
    @SerialName(value = "msg_id")
    val messageId: String,

    @SerialName(value = "msg_text")
    val messageText: String,

    @SerialName(value = "user_id")
    val userId: Long
)
