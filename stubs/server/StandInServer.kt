/*
 * Stand-in for the shop's cloud backend: the REST API under ".../api/v1/" that RetrofitClient
 * calls. The real server cannot be had, so this small HTTP server (JDK HttpServer + Gson only)
 * answers the endpoints that the app's jobs call, from an in-memory store seeded once from
 * stubs/server/seed.json.
 *
 * README notes
 * - Seeded login: username "demo", password "demo1234" (staff "Demo Owner", all permissions, PIN 1234);
 *   username "cashier", password "cashier1234" (staff "Demo Cashier", first branch only, no PIN, may
 *   not open the cash drawer: an owner's PIN approves it); username "basic", password "basic1234" (staff
 *   "Basic Owner", one branch "Basic Shop" whose package has no EDC payments).
 * - Branches of that user: 66a000000000000000000201 "Demo Shop" branch 00000 (is_access true,
 *   cash registers "Register 1" and "Register 2"), 66a000000000000000000202 "Demo Shop Branch 1" branch 00001
 *   (is_access false: switching to it is refused).
 * - Promotions of "Demo Shop" (promotion/for/shop): 10 baht off every 2 Chocolate Bar; the coupon with
 *   barcode "COUPON10": 10 % off the bill, at most 50 baht, 100 uses.
 * - Members of "Demo Shop" (member/all): Somchai Jaidee 0811111111 (code M00001, card CARD0001, ID card
 *   3100100012345, favourite), Suda Rakdee 0822222222, and the company member Anan Srisuk 0833333333 of
 *   "Anan Trading Co., Ltd." (tax ID 0105551234567). A new member (POST member) is refused when its
 *   mobile, member card or ID card is taken. Addresses: Thailand (Bangkok: Bang Rak; Chiang Mai:
 *   Mueang Chiang Mai, Hang Dong, with their sub-districts and postal codes) and Laos (province
 *   "Other"); utility/address-parser reads a pasted address line against them.
 * - Products with options (category "Goods", and "Milk Tea" in "Drinks"): "T-Shirt" with SKUs by Color
 *   and Size (product/attribute/{id}; Blue L has no stock), "Milk Tea" with the topping categories
 *   Sweetness (choose one) and Extras (at most 2) (product/topping), "Smart Phone" with serial numbers
 *   SN-1001..SN-1003, "Apples" sold by weight (80 a kg), "Custom Item" sold by quick sale.
 * - Start in-process: `val server = StandInServer.start(port = 0)` binds 127.0.0.1 on a free port
 *   (`server.port`); `server.stop()` ends it.
 * - Point the app at it through private connect: Prefs KEY_ENABLE_PRIVATE_CONNECT = true,
 *   KEY_BACKEND_URL_PRIVATE = server.backendUrl ("http://127.0.0.1:<port>/api/v1/"),
 *   KEY_BASE_URL_PRIVATE = server.baseUrl ("http://127.0.0.1:<port>"), or type the backend URL on
 *   the private-connect screen.
 * - Every endpoint but `login` and `check/version` needs header x-access-token (from login or
 *   switch/shop); without a valid one the answer is 401 {"success":0,"message":...}.
 * - A paid sale (transaction/sell-for-cash, transaction/sell-on-credit) is kept in Store.transactions with
 *   its receipt code (reference_receipt.code, "RE..." or "INV..."); transaction/pagination lists them.
 *   A KBank QR code stays REQUESTED until the customer pays it: Store.payKbankQr(partner_txn_uid).
 * - Shipping: images/delivery_icons/<image> (no token) is a courier's icon, a square of its seed colour;
 *   transaction/shipping/pagination lists the sales with a courier, shipping/info/status marks one sent.
 *   sell/on/credit/pagination lists the sales on credit as invoices (due after the buyer's member_credit
 *   days); shopping-carts lists the shop's e-commerce orders (seed shopping_carts), shopping-carts/{orderCode}/status
 *   completes (sells) or cancels a pending one.
 * - Endpoints live in Endpoints.kt, one line each in its route table. The chat service of the shop's
 *   notifications (NotifyService.kt) is at "$baseUrl/api/notify": Prefs NotifyHandler.KEY_NOTIFY_URL.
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
    val backendUrl: String get() = "$baseUrl$API_PREFIX"

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        const val API_PREFIX = "/api/v1/"

        /** Starts on 127.0.0.1; port 0 takes a free port. The seed defaults to stubs/server/seed.json. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File? = null): StandInServer {
            val store = Store(JsonParser.parseString(readSeed(seed)).asJsonObject)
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

        private fun readSeed(seed: File?): String {
            val candidates = listOfNotNull(
                seed,
                System.getProperty("standin.seed")?.let { File(it) },
                File(System.getProperty("user.dir"), "stubs/server/seed.json")
            )
            candidates.firstOrNull { it.isFile }?.let { return it.readText(Charsets.UTF_8) }
            StandInServer::class.java.getResourceAsStream("seed.json")?.use { return it.readBytes().toString(Charsets.UTF_8) }
            throw IllegalStateException("seed.json not found (tried ${candidates.joinToString()})")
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
