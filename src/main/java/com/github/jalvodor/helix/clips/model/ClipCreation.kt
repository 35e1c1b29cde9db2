package com.github.jalvodor.helix.clips.model

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id of a new clip and the URL where it can be edited.
 */
@Serializable
data class ClipCreation(
    val id: String,
    @SerialName("edit_url") val editUrl: String
) : AbstractResource()
