package com.github.jalvodor.helix.shared

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Shares the descriptor name "Instant" with InstantSerializer but allows null.
 */
object NullableInstantSerializer : KSerializer<Instant?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant?) {
        // A null value writes nothing at all, not an explicit null.
        if(value != null) {
            val instantString = DateTimeFormatter.ISO_INSTANT.format(value.truncatedTo(ChronoUnit.SECONDS))
            encoder.encodeString(instantString)
        }
    }

    /**
     * Text that is not an ISO instant, e.g. an empty string, yields null instead of throwing.
     */
    override fun deserialize(decoder: Decoder): Instant? =
        try {
            Instant.parse(decoder.decodeString())
        } catch (e: DateTimeParseException) {
            null
        }
}
