/*
 * Enum whose one value serializes as the hype train progression type string.
 */
package com.github.jalvodor.helix.channels.model.hypetrain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HypeTrainType {
    @SerialName("hypetrain.progression")
    PROGRESSION
}
