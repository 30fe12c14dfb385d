/*
 * Stand-in for the chat service of the shop's notifications (NotifyHandler; the real one is an outside
 * service). Served by StandInServer at /api/notify, as the service takes a notification: POST,
 * header "Authorization: Bearer <token>", a multipart/form-data (or form-urlencoded) body with the field
 * "message" and optionally the file "imageFile". A token is one that a shop of the seed holds
 * (notification_token). Each notification received is kept in Store.notifications.
 */
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange

/** A notification as received: the shop's token, its message and its image's bytes (null: none). */
class Notification(val token: String, val message: String, val image: ByteArray?)

object NotifyService {
    const val PATH = "/api/notify"

    fun handle(exchange: HttpExchange, store: Store) {
        val (status, message) = receive(exchange, store)
        val bytes = Gson().toJson(mapOf("status" to status, "message" to message)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun receive(exchange: HttpExchange, store: Store): Pair<Int, String> {
        if (exchange.requestMethod != "POST") return 405 to "Method not allowed"
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        val body = exchange.requestBody.use { it.readBytes() }
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val fields = if (contentType.startsWith("multipart/form-data")) {
            parts(body, contentType.substringAfter("boundary=").trim('"'))
        } else {
            StandInServer.parseForm(body.toString(Charsets.UTF_8)).mapValues { it.value.toByteArray(Charsets.UTF_8) }
        }
        val message = fields["message"]?.toString(Charsets.UTF_8).orEmpty()
        synchronized(store) {
            if (token.isEmpty() || store.shops.none { it.str("notification_token") == token }) return 401 to "Invalid access token"
            if (message.isBlank()) return 400 to "message: must not be empty"
            store.notifications.add(Notification(token, message, fields["imageFile"]))
        }
        return 200 to "ok"
    }

    // The fields of a multipart body by name, each with its content's bytes
    private fun parts(body: ByteArray, boundary: String): Map<String, ByteArray> {
        // ISO-8859-1 keeps each byte as one character, so the content's bytes come back unchanged
        val text = body.toString(Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headerEnd))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }
}
