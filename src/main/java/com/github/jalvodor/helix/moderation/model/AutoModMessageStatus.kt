/*
 * Pairs a message id with whether it is permitted, serialized under the msg_id and is_permitted
 * keys.
 */
package com.github.jalvodor.helix.moderation.model

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extending AbstractResource lets this status go wherever that base type is expected.
 */
@Serializable
data class AutoModMessageStatus(
    @SerialName(value = "msg_id")
    val messageId: String,

    @SerialName(value = "is_permitted")
    val isPermitted: Boolean
) : AbstractResource()
