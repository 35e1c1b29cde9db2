/*
 * A stand-in for the Helix API server, which can't be had here: an HTTP server on 127.0.0.1 that
 * serves the items of a data file (stubs/helix.json) as Helix does. It checks the credentials,
 * keeps the items whose fields equal the query parameters, pages them with cursors and creates
 * clips. The tests and the example run against it.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Starts the stand-in on [port] (0 takes a free one) with the credentials and items of [dataFile].
 */
fun startHelixStub(dataFile: File, port: Int): HttpServer {
    val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    fun setting(name: String) = data.getValue(name).jsonPrimitive.content
    val clientId = setting("client_id")
    val bearer = "Bearer ${setting("token")}"
    val basic = "Basic " + Base64.getEncoder().encodeToString("$clientId:${setting("client_key")}".toByteArray())
    val userOnly = data.getValue("user_only").jsonArray.map { it.jsonPrimitive.content }
    val pageSize = setting("page_size").toInt()
    val paths = data.getValue("paths").jsonObject

    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange ->
        val path = exchange.requestURI.path
        val endpoint = "${exchange.requestMethod} $path"
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        when {
            exchange.requestHeaders.getFirst("Client-ID") != clientId ||
                authorization != bearer && (authorization != basic || endpoint in userOnly) ->
                exchange.answer(401, error(401, "Unauthorized", "Invalid OAuth token"))
            endpoint == "POST /clips" -> {
                val id = UUID.randomUUID().toString()
                exchange.answer(202, buildJsonObject {
                    put("data", buildJsonArray {
                        add(buildJsonObject {
                            put("id", id)
                            put("edit_url", "http://${exchange.requestHeaders.getFirst("Host")}/clips/$id/edit")
                        })
                    })
                })
            }
            exchange.requestMethod == "GET" && path in paths -> {
                val items = paths.getValue(path).jsonArray.filter { item ->
                    query.all { (name, value) ->
                        name == "after" || item.jsonObject[name]?.let { it is JsonPrimitive && it.content == value } ?: true
                    }
                }
                val from = query["after"]?.toInt() ?: 0
                exchange.answer(200, buildJsonObject {
                    put("data", JsonArray(items.drop(from).take(pageSize)))
                    putJsonObject("pagination") { if (from + pageSize < items.size) put("cursor", "${from + pageSize}") }
                })
            }
            else -> exchange.answer(404, error(404, "Not Found", "No endpoint $endpoint"))
        }
    }
    server.start()
    return server
}

private fun error(status: Int, error: String, message: String) = buildJsonObject {
    put("error", error)
    put("status", status)
    put("message", message)
}

private fun HttpExchange.answer(status: Int, body: JsonObject) {
    val bytes = body.toString().toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

/**
 * Starts the stand-in with the data file and port of [args], and prints its base URL.
 */
fun main(args: Array<String>) {
    val server = startHelixStub(File(args[0]), args[1].toInt())
    println("http://127.0.0.1:${server.address.port}")
}
