package com.github.jalvodor.helix.shared

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Its descriptor is InstantSerializer's "Instant", made nullable.
 */
object NullableInstantSerializer : KSerializer<Instant?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING).nullable

    override fun serialize(encoder: Encoder, value: Instant?) {
        // A null value writes an explicit null.
        if(value != null) {
            val instantString = DateTimeFormatter.ISO_INSTANT.format(value.truncatedTo(ChronoUnit.SECONDS))
            encoder.encodeString(instantString)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * A JSON null, or text that is not an ISO instant, e.g. an empty string, yields null instead
     * of throwing.
     */
    override fun deserialize(decoder: Decoder): Instant? =
        if (!decoder.decodeNotNullMark()) decoder.decodeNull() else try {
            Instant.parse(decoder.decodeString())
        } catch (e: DateTimeParseException) {
            null
        }
}
