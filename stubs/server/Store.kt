/*
 * Stand-in for the shop's cloud backend: its data. Holds in memory what the real server keeps in
 * its database (users, staff, shops, cash registers, categories, products, work shifts) plus the
 * login sessions, seeded once from stubs/server/seed.json. Objects are kept as Gson JsonObjects
 * under the field names the app's beans read.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A logged-in token: which user and staff, working in which shop. */
class Session(val token: String, val userId: String, val staffId: String, val shopId: String)

class Store(seed: JsonObject) {
    val version: JsonObject = seed.obj("version") ?: JsonObject()
    val users: List<JsonObject> = seed.objects("users")
    val staff: List<JsonObject> = seed.objects("staff")
    val shops: List<JsonObject> = seed.objects("shops")
    val cashRegisters: List<JsonObject> = seed.objects("cash_registers")
    val units: List<JsonObject> = seed.objects("units")
    val categories: List<JsonObject> = seed.objects("categories")
    val products: List<JsonObject> = seed.objects("products")
    val clockSchedules: MutableList<JsonObject> = ArrayList()
    val sessions: MutableMap<String, Session> = HashMap()

    private val random = SecureRandom()
    private var idCounter = 0L

    fun openSession(user: JsonObject, shopId: String): Session {
        val token = ByteArray(32).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        return Session(token, user.str("_id")!!, user.str("staff_id")!!, shopId).also { sessions[token] = it }
    }

    /** A new 24-hex id like the seed's: time in seconds, then a counter. */
    fun newId(): String = "%08x%016x".format(System.currentTimeMillis() / 1000, ++idCounter)

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    fun user(id: String): JsonObject? = users.firstOrNull { it.str("_id") == id }

    /** The user's shops in seed order, each with its is_access flag. */
    fun shopsOf(user: JsonObject): List<JsonObject> {
        val ids = user.array("shop_ids").map { it.asString }
        return shops.filter { it.str("_id") in ids }
    }

    fun staffJson(staffId: String, shopId: String): JsonObject {
        val result = staff.first { it.str("_id") == staffId }.deepCopy()
        val selected = cashRegisters.firstOrNull { it.str("shop_id") == shopId && it.str("selected_staff_id") == staffId }
        result.add("selected_cash_register", selected?.let { cashRegisterJson(it) })
        return result
    }

    fun cashRegisterJson(register: JsonObject): JsonObject = register.deepCopy().apply {
        addProperty("is_selected", register.str("selected_staff_id") != null)
    }

    fun productJson(product: JsonObject): JsonObject {
        val result = product.deepCopy()
        val category = categories.firstOrNull { it.str("_id") == product.str("category_id") }
        val unit = units.firstOrNull { it.str("_id") == product.str("unit_id") }
        result.remove("category_id")
        result.remove("unit_id")
        result.add("category", category?.let { c -> JsonObject().apply { addProperty("_id", c.str("_id")); addProperty("name", c.str("name")) } })
        result.add("unit", unit?.deepCopy())
        // Plain products: every flag the sale screen reads is present and off.
        result.default("image", "")
        result.default("display_mode", 0)
        result.default("special_price", 0.0)
        result.default("cost_discount_price", 0.0)
        result.default("max", 0.0)
        result.default("weight", 0.0)
        for (flag in listOf(
            "attribute_status", "enable_topping", "status_topping", "status_serial_number", "quick_sale_status",
            "exclude_vat", "not_ready_for_sale", "unlimited_stock", "discount_status", "status_wholesale_price",
            "price_levels_status", "status_kit", "status_relation", "delete"
        )) result.default(flag, false)
        return result
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

fun JsonObject.array(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

fun JsonObject.objects(key: String): List<JsonObject> = array(key).map { it.asJsonObject }

/** A number, also when sent as a numeric string (form fields). */
fun JsonObject.num(key: String): Double? = str(key)?.toDoubleOrNull()

private fun JsonObject.default(key: String, value: Any) {
    if (has(key)) return
    when (value) {
        is Boolean -> addProperty(key, value)
        is Number -> addProperty(key, value)
        else -> addProperty(key, value.toString())
    }
}

fun jsonArray(items: List<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }
