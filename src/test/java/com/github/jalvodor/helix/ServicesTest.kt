/*
 * Runs each service against the HTTP server that startHelixStub builds from stubs/helix.json,
 * checking single resources, lists, paging through every cursor to the last page, clip creation,
 * and the 401 answers for refused credentials.
 */
package com.github.jalvodor.helix

import com.github.jalvodor.helix.auth.model.AuthCredentials
import com.github.jalvodor.helix.auth.model.OAuthCredentials
import com.github.jalvodor.helix.clips.ClipService
import com.github.jalvodor.helix.extensions.ExtensionService
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import com.github.jalvodor.helix.moderation.ModerationService
import com.github.jalvodor.helix.moderation.model.BanEventType
import com.github.jalvodor.helix.streams.StreamService
import com.sun.net.httpserver.HttpServer
import io.ktor.client.features.ClientRequestException
import io.ktor.http.HttpStatusCode
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.startHelixStub

class ServicesTest {
    companion object {
        private lateinit var stub: HttpServer

        @BeforeClass @JvmStatic
        fun startStub() {
            // Port 0 lets the system pick a free port, so the real one is read back from the
            // server address.
            stub = startHelixStub(File("stubs/helix.json"), 0)
            // Set once before any test builds a service, pointing helix.baseUrl at the server's
            // chosen port.
            System.setProperty("helix.baseUrl", "http://127.0.0.1:${stub.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop(0)
    }

    private val user = OAuthCredentials("stubclientid", "stubclientkey", "stubusertoken")

    /** The resources of each page, from [firstPage] until nextPage gives null. */
    private suspend fun <T> pages(firstPage: ScrollableResponse<T>): List<List<T>> {
        val pages = mutableListOf<List<T>>()
        var page: ScrollableResponse<T>? = firstPage
        while (page != null) {
            pages += page.resources
            // Each page is kept as its own list, so the tests can check where the server split the
            // items.
            page = page.nextPage()
        }
        return pages
    }

    @Test
    fun streamKey() = runBlocking {
        assertEquals("live_1001_a1b2c3d4e5", StreamService(user).getStreamKey("1001").resource?.streamKey)
    }

    @Test
    fun createClip() = runBlocking {
        val response = ClipService(user).createClip("1001")
        // The server answers POST /clips with 202 Accepted and an edit_url built from the new id,
        // which the second assertion checks.
        assertEquals(HttpStatusCode.Accepted, response.httpResponse.status)
        assertTrue(response.resource!!.editUrl.contains(response.resource!!.id))
    }

    @Test
    fun clipAndUnknownClip() = runBlocking {
        assertEquals("Close call", ClipService(user).getClip("BoldQuietFalcon").resource?.title)
        // An unknown id makes the server return an empty data array, so resource, the first
        // element or null, is null.
        assertNull(ClipService(user).getClip("NoSuchClip").resource)
    }

    @Test
    fun broadcasterClips() = runBlocking {
        assertEquals(listOf("ShyCleverOtter", "BoldQuietFalcon"), ClipService(user).getClips("1001").resources.map { it.id })
    }

    @Test
    fun extensions() = runBlocking {
        assertEquals(listOf(listOf("panel"), listOf("component", "overlay")), ExtensionService(user).getExtensions().resources.map { it.type })
    }

    @Test
    fun transactionsPagedToTheEnd() = runBlocking {
        // The server gives a page a cursor only while items remain after it, so the last page has
        // none and nextPage returns null.
        val pages = pages(ExtensionService(user).getTransactions("wi08ebtatdc7oj83wtl9uxwz807l8b"))
        assertEquals(listOf(listOf(100, 50), listOf(1)), pages.map { page -> page.map { it.productData.cost.amount } })
    }

    @Test
    fun bannedUsersPagedToTheEnd() = runBlocking {
        val pages = pages(ModerationService(user).getBannedUsers("1001"))
        assertEquals(listOf(listOf("2005", "2006"), listOf("2007")), pages.map { page -> page.map { it.userId } })
    }

    @Test
    fun banEventsPagedToTheEnd() = runBlocking {
        val pages = pages(ModerationService(user).getBanEvents("1001"))
        assertEquals(listOf(listOf(BanEventType.BAN, BanEventType.BAN), listOf(BanEventType.UNBAN)),
                     pages.map { page -> page.map { it.eventType } })
    }

    @Test
    fun appCredentialsTakenByClipsAndRefusedOnUserEndpoint() = runBlocking<Unit> {
        // Client id and key only, without a user token.
        val app = AuthCredentials("stubclientid", "stubclientkey")
        assertEquals(2, ClipService(app).getClips("1001").resources.size)
        // The server accepts the Basic value of client id and key except on endpoints in its
        // user_only list, and answers any other authorization with 401, which the client raises as
        // ClientRequestException.
        val refused = assertFailsWith<ClientRequestException> { StreamService(app).getStreamKey("1001") }
        assertEquals(HttpStatusCode.Unauthorized, refused.response.status)
    }

    @Test
    fun wrongTokenRefused() = runBlocking<Unit> {
        // A token other than the one in the data file cannot match the Bearer value the server
        // expects, so even the clips list gets 401.
        val refused = assertFailsWith<ClientRequestException> {
            ClipService(OAuthCredentials("stubclientid", "stubclientkey", "wrong")).getClips("1001")
        }
        assertEquals(HttpStatusCode.Unauthorized, refused.response.status)
    }
}
