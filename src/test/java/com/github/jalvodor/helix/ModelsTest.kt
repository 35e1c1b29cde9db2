/*
 * Checks the serialization of the model classes with kotlinx Json directly, without any HTTP:
 * decoding Helix JSON into models, encoding request models, how InstantSerializer and the nullable
 * serializers handle fractions, empty text and null, and which malformed inputs fail.
 */
package com.github.jalvodor.helix

import com.github.jalvodor.helix.channels.model.hypetrain.HypeTrainType
import com.github.jalvodor.helix.clips.model.Clip
import com.github.jalvodor.helix.entitlements.model.Entitlement
import com.github.jalvodor.helix.games.model.Game
import com.github.jalvodor.helix.moderation.model.AutoModMessage
import com.github.jalvodor.helix.moderation.model.AutoModMessageStatus
import com.github.jalvodor.helix.moderation.model.BannedUser
import com.github.jalvodor.helix.moderation.model.ModeratorEvent
import com.github.jalvodor.helix.moderation.model.ModeratorEventType
import com.github.jalvodor.helix.shared.InstantSerializer
import com.github.jalvodor.helix.shared.NullableInstantSerializer
import com.github.jalvodor.helix.streams.metadata.model.hearthstone.HearthstoneHero
import com.github.jalvodor.helix.streams.metadata.model.hearthstone.HearthstoneMetadata
import com.github.jalvodor.helix.streams.metadata.model.overwatch.OverwatchBroadcaster
import com.github.jalvodor.helix.streams.tags.model.ReplaceTagsRequestModel
import java.time.Instant
import java.time.format.DateTimeParseException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ModelsTest {
    /**
     * A moderator add event without expires_at, shared by the decoding test and by the unknown
     * type test, which swaps its event_type.
     */
    private val eventJson = """{"id":"e1","event_type":"moderation.moderator.add",
        "event_timestamp":"2019-03-15T18:18:14Z","version":"1.0","event_data":
        {"broadcaster_id":"1","broadcaster_name":"caster","user_id":"2","user_name":"mod"}}"""

    @Test
    fun decodesAndEncodesHelixJson() {
        val entitlement = Json.decodeFromString<Entitlement>("""{"id":"fb78259e","benefit_id":"74c52265",
            "timestamp":"2019-01-28T04:17:53.325Z","user_id":"25009227","game_id":"33214"}""")
        // The fraction .325 survives decoding, although InstantSerializer drops fractions when
        // encoding.
        assertEquals(Instant.parse("2019-01-28T04:17:53.325Z"), entitlement.timestamp)
        assertEquals("33214", entitlement.gameId)
        assertEquals("box.jpg", Json.decodeFromString<Game>("""{"id":"1","name":"G","box_art_url":"box.jpg"}""").boxArtUrl)
        val event = Json.decodeFromString<ModeratorEvent>(eventJson)
        assertEquals(ModeratorEventType.ADD, event.eventType)
        assertEquals("mod", event.eventData.userName)
        // The JSON has no expires_at key, and expiresAt still decodes as null.
        assertNull(event.eventData.expiresAt)
        assertEquals(false, Json.decodeFromString<AutoModMessageStatus>("""{"msg_id":"m","is_permitted":false}""").isPermitted)
        val hearthstone = Json.decodeFromString<HearthstoneMetadata>("""{"broadcaster":{"hero":
            {"type":"Classic hero","class":"Mage","name":"Jaina"}},"opponent":{}}""")
        assertEquals(HearthstoneHero("Classic hero", "Mage", "Jaina"), hearthstone.broadcaster.hero)
        // An empty opponent object decodes with hero null.
        assertNull(hearthstone.opponent.hero)
        val overwatch = Json.decodeFromString<OverwatchBroadcaster>("""{"hero":{"role":"Tank","name":"Winston","ability":"Tesla"}}""")
        assertEquals("Winston", overwatch.hero?.name)
        // The enum is read from its wire string, not from the constant name.
        assertEquals(HypeTrainType.PROGRESSION, Json.decodeFromString<HypeTrainType>("\"hypetrain.progression\""))
        assertEquals("""{"tag_ids":["a","b"]}""", Json.encodeToString(ReplaceTagsRequestModel(listOf("a", "b"))))
        // The expected strings pin the key names and their order; user_id is written as the number
        // 7, not as text.
        assertEquals("""{"msg_id":"m","msg_text":"hi","user_id":7}""", Json.encodeToString(AutoModMessage("m", "hi", 7)))
    }

    @Test
    fun instantSerializerWritesWholeSecondsAndRefusesOtherText() {
        // The .678 fraction is dropped on encoding: 03:04:05.678Z is written as 03:04:05Z.
        assertEquals("\"2020-01-02T03:04:05Z\"",
            Json.encodeToString(InstantSerializer, Instant.parse("2020-01-02T03:04:05.678Z")))
        // Text that is not an ISO instant raises the java.time DateTimeParseException rather than
        // a SerializationException.
        assertFailsWith<DateTimeParseException> { Json.decodeFromString(InstantSerializer, "\"yesterday\"") }
    }

    @Test
    fun nullableSerializersTakeEmptyTextAndNullAsNull() {
        // An empty expires_at, as sent for a permanent ban, decodes as null.
        assertNull(Json.decodeFromString<BannedUser>("""{"user_id":"1","user_name":"u","expires_at":""}""").expiresAt)
        val clip = Json.decodeFromString<Clip>("""{"id":"c","url":"u","embed_url":"e","broadcaster_id":"1",
            "broadcaster_name":"b","creator_id":"2","creator_name":"c","video_id":"","game_id":"g","language":"en",
            "title":"t","view_count":3,"created_at":"2020-01-02T03:04:05Z","thumbnail_url":"th"}""")
        assertNull(clip.videoId)
        // Whatever a videoId of empty text encodes to comes back as null, so empty text does not
        // survive the round trip.
        assertNull(Json.decodeFromString<Clip>(Json.encodeToString(clip.copy(videoId = ""))).videoId)
        // A JSON null also decodes as null.
        assertNull(Json.decodeFromString(NullableInstantSerializer, "null"))
    }

    @Test
    fun unknownEventTypeFails() {
        assertFailsWith<SerializationException> {
            // moderation.moderator.kick is not a serial name of ModeratorEventType, so decoding
            // fails.
            Json.decodeFromString<ModeratorEvent>(eventJson.replace("moderation.moderator.add", "moderation.moderator.kick"))
        }
    }

    @Test
    fun missingRequiredKeyFailsWhileMissingHeroIsNull() {
        // Decoding fails because a required key is missing here, while an OverwatchBroadcaster
        // without a hero key decodes with hero null.
        assertFailsWith<SerializationException> { Json.decodeFromString<HearthstoneMetadata>("""{"broadcaster":{}}""") }
        assertNull(Json.decodeFromString<OverwatchBroadcaster>("{}").hero)
    }
}
