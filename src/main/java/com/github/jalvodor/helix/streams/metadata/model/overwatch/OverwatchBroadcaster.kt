/*
 * Serializable record of an Overwatch broadcaster's optional hero.
 */
package com.github.jalvodor.helix.streams.metadata.model.overwatch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing hero key decodes as null.
 */
@Serializable
public data class OverwatchBroadcaster(
    @SerialName("hero") val hero: OverwatchHero? = null
)
