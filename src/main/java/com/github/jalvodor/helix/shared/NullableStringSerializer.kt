/*
 * Serializes nullable strings so that null and empty text are treated alike in both directions, so
 * an empty string never survives a round trip.
 */
package com.github.jalvodor.helix.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableStringSerializer : KSerializer<String?> {
    /**
     * Marked nullable so formats may write and accept a null token for this string kind.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NullableStringSerializer", PrimitiveKind.STRING).nullable

    override fun serialize(encoder: Encoder, value: String?) {
        // Null and empty strings both write null, matching deserialize, which reads empty text
        // as null.
        if(value != null && value.isNotEmpty()) {
            encoder.encodeString(value)
        } else {
            encoder.encodeNull()
        }
    }

    override fun deserialize(decoder: Decoder): String? {
        // The null mark is checked before decodeString, because a null token must be consumed by
        // decodeNull instead of being read as text.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val value = decoder.decodeString()

        // Example: "" decodes to null and "abc" decodes to "abc".
        return if (value.isNotEmpty()) {
            value
        } else {
            null
        }
    }
}
