/*
 * Serializable holder of a string collection, written under the field name tag_ids.
 */
package com.github.jalvodor.helix.streams.tags.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplaceTagsRequestModel(
    @SerialName("tag_ids") val tagIds: Collection<String>
)
