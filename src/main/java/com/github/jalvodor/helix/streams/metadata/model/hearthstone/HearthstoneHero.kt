/*
 * Serializable hero record with three required strings; classX is read and written under the key
 * "class", a reserved word in Kotlin.
 */
package com.github.jalvodor.helix.streams.metadata.model.hearthstone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HearthstoneHero(
    val type: String,
    @SerialName("class") val classX: String,
    val name: String
)
