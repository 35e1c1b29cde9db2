/*
 * Serializable holder for a broadcaster's Hearthstone hero; hero defaults to null, so input
 * lacking it still decodes.
 */
package com.github.jalvodor.helix.streams.metadata.model.hearthstone

import kotlinx.serialization.Serializable

@Serializable
data class HearthstoneBroadcaster(
    val hero: HearthstoneHero? = null
)
