package com.github.jalvodor.helix.clips.model

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.InstantSerializer
import com.github.jalvodor.helix.shared.NullableStringSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A clip; videoId is null when the clip has no video, which Helix sends as "".
 */
@Serializable
data class Clip(
    val id: String,
    val url: String,
    @SerialName("embed_url") val embedUrl: String,
    @SerialName("broadcaster_id") val broadcasterId: String,
    @SerialName("broadcaster_name") val broadcasterName: String,
    @SerialName("creator_id") val creatorId: String,
    @SerialName("creator_name") val creatorName: String,
    @Serializable(with = NullableStringSerializer::class)
    @SerialName("video_id") val videoId: String?,
    @SerialName("game_id") val gameId: String,
    val language: String,
    val title: String,
    @SerialName("view_count") val viewCount: Int,
    @Serializable(with = InstantSerializer::class)
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("thumbnail_url") val thumbnailUrl: String
) : AbstractResource()
