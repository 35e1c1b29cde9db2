/*
 * Holds a game's id, name and box art address, decoded from JSON where the box art key is
 * box_art_url.
 */
package com.github.jalvodor.helix.games.model

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so decoding fails when any of them is absent.
 */
@Serializable
data class Game(val id: String,
                val name: String,
                @SerialName("box_art_url")
                val boxArtUrl: String) : AbstractResource()
