package com.github.jalvodor.helix.moderation.model

import com.github.jalvodor.helix.http.model.AbstractResource
import com.github.jalvodor.helix.shared.NullableInstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A banned user; expiresAt is null for a permanent ban, which Helix sends as "".
 */
@Serializable
data class BannedUser(
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    @Serializable(with = NullableInstantSerializer::class)
    @SerialName("expires_at") val expiresAt: Instant?
) : AbstractResource()
