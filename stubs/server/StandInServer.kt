/*
 * Stand-in for the shop's cloud backend: the REST API under ".../api/v1/" that RetrofitClient
 * calls. The real server cannot be had, so this small HTTP server (JDK HttpServer + Gson only)
 * answers the endpoints that the app's jobs call, from an in-memory store seeded once from
 * stubs/server/seed.json.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer private constructor(
    private val http: HttpServer,
    private val pool: ExecutorService,
    val store: Store
) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        const val API_PREFIX = "/api/v1/"

        /** Starts on 127.0.0.1, seeded from stubs/server/seed.json; port 0 takes a free port. */
        fun start(port: Int = 0): StandInServer {
            val store = Store(JsonParser.parseString(File(System.getProperty("user.dir"), "stubs/server/seed.json").readText()).asJsonObject)
            val routes = Endpoints(store).table
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newFixedThreadPool(4)
            http.executor = pool
            http.createContext("/") { exchange ->
                try {
                    handle(exchange, store, routes)
                } finally {
                    exchange.close()
                }
            }
            http.createContext(NotifyService.PATH) { exchange ->
                try {
                    NotifyService.handle(exchange, store)
                } finally {
                    exchange.close()
                }
            }
            http.start()
            return StandInServer(http, pool, store)
        }

        private fun handle(exchange: HttpExchange, store: Store, routes: List<Route>) {
            val reply = try {
                dispatch(exchange, store, routes)
            } catch (e: JsonSyntaxException) {
                fail(400, "Invalid request body")
            } catch (e: Exception) {
                fail(500, e.toString())
            }
            val bytes = reply.png ?: Gson().toJson(reply.body).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", if (reply.png != null) "image/png" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun dispatch(exchange: HttpExchange, store: Store, routes: List<Route>): Reply {
            val rawPath = exchange.requestURI.rawPath
            if (!rawPath.startsWith(API_PREFIX)) return fail(404, "Not found: $rawPath")
            val segments = rawPath.removePrefix(API_PREFIX).trim('/').split("/").map { decode(it) }
            val matches = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
            if (matches.isEmpty()) return fail(404, "Not found: $rawPath")
            val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod }
                ?: return fail(405, "Method ${exchange.requestMethod} not allowed on $rawPath")
            val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val query = parseForm(exchange.requestURI.rawQuery)
            val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            synchronized(store) {
                val session = exchange.requestHeaders.getFirst("x-access-token")?.let { store.sessions[it] }
                if (route.auth && session == null) return fail(401, "Unauthorized: missing or invalid token")
                return route.handler(Request(params, query, body, contentType, session))
            }
        }

        internal fun parseForm(raw: String?): Map<String, String> =
            raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            }

        private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")
    }
}

/** One row of the route table: method, path relative to /api/v1/ ("{name}" segments are parameters). */
class Route(val method: String, path: String, val auth: Boolean = true, val handler: (Request) -> Reply) {
    private val parts = path.split("/")

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{") && part.endsWith("}")) params[part.substring(1, part.length - 1)] = segment
            else if (part != segment) return null
        }
        return params
    }
}

class Request(
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: String,
    private val contentType: String,
    private val currentSession: Session?
) {
    /** Set on every route with auth = true. */
    val session: Session get() = currentSession!!

    /** The body as a JSON object; a form-urlencoded body becomes an object of strings. */
    fun json(): JsonObject {
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            return JsonObject().apply { StandInServer.parseForm(body).forEach { (k, v) -> addProperty(k, v) } }
        }
        if (body.isBlank()) return JsonObject()
        val element = JsonParser.parseString(body)
        if (!element.isJsonObject) throw JsonSyntaxException("Expected a JSON object")
        return element.asJsonObject
    }
}

/** png: an image answered instead of the JSON body. */
class Reply(val status: Int, val body: JsonElement, val png: ByteArray? = null)

/** The envelope every response bean reads: success (1 or 0), message, data. */
fun ok(data: JsonElement?, message: String = "Success"): Reply =
    Reply(200, JsonObject().apply {
        addProperty("success", 1)
        addProperty("message", message)
        if (data != null) add("data", data)
    })

fun fail(status: Int, message: String): Reply =
    Reply(status, JsonObject().apply {
        addProperty("success", 0)
        addProperty("message", message)
    })
