/*
 * Calls every service once with ids from the command line and prints the stream key, a newly
 * created clip, the broadcaster's clips, the user's extensions, and all pages of banned users, ban
 * events and transactions.
 */
package example

import com.github.jalvodor.helix.auth.model.OAuthCredentials
import com.github.jalvodor.helix.clips.ClipService
import com.github.jalvodor.helix.extensions.ExtensionService
import com.github.jalvodor.helix.http.model.array.ScrollableResponse
import com.github.jalvodor.helix.moderation.ModerationService
import com.github.jalvodor.helix.streams.StreamService
import kotlinx.coroutines.runBlocking

/**
 * Prints what the services give a user: the arguments are the client id, client key and user
 * token, the broadcaster id and an extension id.
 */
fun main(args: Array<String>) = runBlocking {
    // Destructuring needs at least five arguments; with fewer, reading the missing component
    // throws, and any extra arguments are ignored.
    val (clientId, clientKey, token, broadcasterId, extensionId) = args
    val credentials = OAuthCredentials(clientId, clientKey, token)
    println("Stream key: ${StreamService(credentials).getStreamKey(broadcasterId).resource}")
    val clips = ClipService(credentials)
    println("New clip: ${clips.createClip(broadcasterId).resource}")
    clips.getClips(broadcasterId).resources.forEach { println("Clip: $it") }
    val moderation = ModerationService(credentials)
    printPages("Banned user", moderation.getBannedUsers(broadcasterId))
    printPages("Ban event", moderation.getBanEvents(broadcasterId))
    val extensions = ExtensionService(credentials)
    extensions.getExtensions().resources.forEach { println("Extension: $it") }
    printPages("Transaction", extensions.getTransactions(extensionId))
}

/**
 * Walks the pages in order: each nextPage call sends another request with the current cursor, and
 * null after the last page ends the loop.
 */
private suspend fun <T> printPages(label: String, firstPage: ScrollableResponse<T>) {
    var page: ScrollableResponse<T>? = firstPage
    while (page != null) {
        page.resources.forEach { println("$label: $it") }
        page = page.nextPage()
    }
}
