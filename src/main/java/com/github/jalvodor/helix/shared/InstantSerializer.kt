/*
 * Converts java.time.Instant to and from ISO-8601 text for kotlinx.serialization, keeping only
 * whole seconds when writing.
 */
package com.github.jalvodor.helix.shared

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) {
        // Truncating first means an instant with a .890 second fraction is written with whole
        // seconds only, so a round trip drops the fraction.
        val instantString = DateTimeFormatter.ISO_INSTANT.format(value.truncatedTo(ChronoUnit.SECONDS))
        encoder.encodeString(instantString)
    }

    /**
     * Any text Instant.parse rejects throws a DateTimeParseException here.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
