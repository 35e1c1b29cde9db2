/*
 * Pairs the broadcaster's and the opponent's Hearthstone data in one serializable record.
 */
package com.github.jalvodor.helix.streams.metadata.model.hearthstone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both keys.
 */
@Serializable
public data class HearthstoneMetadata(
    @SerialName("broadcaster") val broadcaster: HearthstoneBroadcaster,
    @SerialName("opponent") val opponent: HearthstoneBroadcaster
)
