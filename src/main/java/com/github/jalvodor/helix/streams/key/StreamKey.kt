package com.github.jalvodor.helix.streams.key

import com.github.jalvodor.helix.http.model.AbstractResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The stream key of a broadcaster.
 */
@Serializable
data class StreamKey(
    @SerialName("stream_key") val streamKey: String
) : AbstractResource()
