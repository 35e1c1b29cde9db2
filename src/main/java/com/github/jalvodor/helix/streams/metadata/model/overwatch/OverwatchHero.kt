package com.github.jalvodor.helix.streams.metadata.model.overwatch

import kotlinx.serialization.Serializable

/**
 * The hero that an Overwatch broadcaster plays; every field is required.
 */
@Serializable
data class OverwatchHero(
    val role: String,
    val name: String,
    val ability: String
)
