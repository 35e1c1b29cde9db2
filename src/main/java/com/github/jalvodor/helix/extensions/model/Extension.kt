package com.github.jalvodor.helix.extensions.model

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An extension that the user has installed.
 */
@Serializable
data class Extension(
    val id: String,
    val version: String,
    val name: String,
    @SerialName("can_activate") val canActivate: Boolean,
    val type: List<String>
) : AbstractResource()
