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
import java.util.Calendar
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
    // A product's attributes and SKUs (by product_id), and the shops' topping categories
    val productAttributes: List<JsonObject> = seed.objects("product_attributes")
    val toppings: List<JsonObject> = seed.objects("toppings")
    val couriers: List<JsonObject> = seed.objects("couriers")
    // The shop's e-commerce orders (shopping carts: order_code, status pending/completed/canceled, buyer, products)
    val shoppingCarts: List<JsonObject> = seed.objects("shopping_carts")
    val promotions: List<JsonObject> = seed.objects("promotions")
    // The shops' related-price rules: the products priced together, each with its ratio and price
    val relationPrices: List<JsonObject> = seed.objects("relation_prices")
    // The shop's ways of payment (by shop_id where the shop keeps its own), the sales stored (with
    // their receipt codes) and the KBank QR codes made for payment
    val banks: List<JsonObject> = seed.objects("banks")
    val bankAccounts: List<JsonObject> = seed.objects("bank_accounts")
    val creditCards: List<JsonObject> = seed.objects("credit_cards")
    val onlinePayments: List<JsonObject> = seed.objects("online_payments")
    val foodDeliveries: List<JsonObject> = seed.objects("food_deliveries")
    val edcPayments: List<JsonObject> = seed.objects("edc_payments")
    val exchangeRates: List<JsonObject> = seed.objects("exchange_rates")
    // Members (by shop_id; new ones are added), the lists of the member form and the address lists
    // (countries; provinces by country_id, districts by province_id, sub-districts by district_id with zipcode)
    val members: MutableList<JsonObject> = seed.objects("members").toMutableList()
    val memberTypes: List<JsonObject> = seed.objects("member_types")
    val memberPriceLevels: List<JsonObject> = seed.objects("member_price_levels")
    val memberTags: List<JsonObject> = seed.objects("member_tags")
    val countries: List<JsonObject> = seed.objects("countries")
    val provinces: List<JsonObject> = seed.objects("provinces")
    val districts: List<JsonObject> = seed.objects("districts")
    val subDistricts: List<JsonObject> = seed.objects("sub_districts")
    val transactions: MutableList<JsonObject> = ArrayList()
    val kbankQrCodes: MutableList<JsonObject> = ArrayList()
    val clockSchedules: MutableList<JsonObject> = ArrayList()
    // What the chat service stand-in received (NotifyService), oldest first
    val notifications: MutableList<Notification> = ArrayList()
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

    /** The next receipt code of a shop: prefix, year and month, then its sales of all time numbered from 1. */
    fun newReceiptCode(shopId: String, prefix: String): String =
        prefix + SimpleDateFormat("yyMM", Locale.US).format(Date()) + "-" +
            (transactions.count { it.str("shop_id") == shopId } + 1).toString().padStart(5, '0')

    /** The customer's bank app pays a KBank QR code; false when there is no such open code. */
    fun payKbankQr(partnerTxnUid: String): Boolean {
        val qr = kbankQrCodes.firstOrNull { it.str("partner_txn_uid") == partnerTxnUid && it.str("status") == "REQUESTED" } ?: return false
        qr.addProperty("status", "PAID")
        return true
    }

    fun user(id: String): JsonObject? = users.firstOrNull { it.str("_id") == id }

    /** The user's shops in seed order, each with its is_access flag. */
    fun shopsOf(user: JsonObject): List<JsonObject> {
        val ids = user.array("shop_ids").map { it.asString }
        return shops.filter { it.str("_id") in ids }
    }

    /** The staff of a shop: those whose user has the shop. */
    fun staffOf(shopId: String): List<JsonObject> =
        staff.filter { s -> users.any { it.str("staff_id") == s.str("_id") && it.array("shop_ids").any { id -> id.asString == shopId } } }

    fun staffJson(staffId: String, shopId: String): JsonObject {
        val result = staff.first { it.str("_id") == staffId }.deepCopy()
        result.remove("pin_code")
        val selected = cashRegisters.firstOrNull { it.str("shop_id") == shopId && it.str("selected_staff_id") == staffId }
        result.add("selected_cash_register", selected?.let { cashRegisterJson(it) })
        return result
    }

    /**
     * The summary of a shift (ClockSummaryData) from the sales made in it. A sale is grand_total
     * (+ service_charge), received with its rounding_amount in one way (segment_type) or in the
     * segments of a multiple payment (segment_detail_type_list: pay_type, price). payment_type: the
     * sales by way of payment; payment_type_revenue: the money received, which leaves out sales on
     * credit. The drawer: start (before_money) + cash paid by customers - change returned = the cash
     * expected, against the counted after_money.
     */
    fun clockSummaryJson(schedule: JsonObject, sales: List<JsonObject>): JsonObject {
        val byType = mapOf(0 to "sell_on_credit", 1 to "cash", 2 to "qr_code", 3 to "transfer", 4 to "online_payment",
            5 to "credit", 6 to "debit", 7 to "edc", 8 to "online_payment", 9 to "qr_kbank")
        val kept = sales.filter { it.str("status") != "cancel" }
        fun paymentType(revenue: Boolean): JsonObject = JsonObject().apply {
            val counted = if (revenue) kept.filter { it.num("segment_type") != 0.0 } else kept
            val amounts = HashMap<String, Double>()
            fun add(type: Double?, amount: Double) { byType[type?.toInt()]?.let { amounts[it] = (amounts[it] ?: 0.0) + amount } }
            counted.forEach { t ->
                val segments = t.objects("segment_detail_type_list")
                if (t.bool("multi_channel_payment") && segments.isNotEmpty()) {
                    segments.filter { !revenue || it.num("pay_type") != 0.0 }.forEach { add(it.num("pay_type"), it.num("price") ?: 0.0) }
                } else {
                    add(t.num("segment_type"), amountOf(t) + (t.num("rounding_amount") ?: 0.0))
                }
            }
            for (field in listOf("sell_on_credit", "cash", "credit", "transfer", "qr_code", "qr_kbank", "debit", "online_payment", "shopee", "lazada", "edc")) {
                addProperty(field, amounts[field] ?: 0.0)
            }
            val sale = counted.sumOf { amountOf(it) }
            addProperty("sale", sale)
            addProperty("sale_exclude_cancel", sale)
            addProperty("sale_cancel", sales.filter { it.str("status") == "cancel" }.sumOf { amountOf(it) })
            addProperty("discount", counted.sumOf { it.num("discount") ?: 0.0 })
            addProperty("discount_product", 0.0)
            val cost = counted.sumOf { t -> t.objects("order_list").sumOf { (it.num("cost") ?: 0.0) * (it.num("stock") ?: 0.0) } }
            addProperty("cost", cost)
            addProperty("net_profit", sale - cost)
            addProperty("rounding", counted.sumOf { it.num("rounding_amount") ?: 0.0 })
        }
        val cash = kept.filter { it.num("segment_type") == 1.0 }
        val start = schedule.num("before_money") ?: 0.0
        val paid = cash.sumOf { it.num("paid") ?: (amountOf(it) + (it.num("rounding_amount") ?: 0.0)) }
        val returned = cash.sumOf { it.num("change") ?: 0.0 }
        val expected = start + paid - returned
        val actual = schedule.num("after_money") ?: 0.0
        return JsonObject().apply {
            addProperty("round", schedule.get("round").asInt)
            add("staff_detail", schedule.get("staff_detail")?.deepCopy())
            addProperty("clock_in", schedule.str("clock_in"))
            addProperty("clock_out", schedule.str("clock_out") ?: now())
            add("payment_type", paymentType(false))
            add("payment_type_revenue", paymentType(true))
            addProperty("cash_register_cash_start", start)
            addProperty("cash_register_cash_paid", paid)
            addProperty("cash_register_credit_cash", 0.0)
            addProperty("cash_register_cash_returned", returned)
            addProperty("cash_register_income", 0.0)
            addProperty("cash_register_expense", 0.0)
            addProperty("cash_register_prediction_cash", expected)
            addProperty("cash_register_actual_cash", actual)
            addProperty("cash_register_diff_cash", actual - expected)
        }
    }

    /**
     * A promotion or coupon in force now: status "active", today within its start_date..end_date and
     * on one of its days_active, now within its start_time..end_time (a field left out does not limit).
     */
    fun isPromotionActive(promotion: JsonObject, now: Date = Date()): Boolean {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now)
        val time = SimpleDateFormat("HH:mm", Locale.US).format(now)
        val weekday = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")[Calendar.getInstance().apply { this.time = now }.get(Calendar.DAY_OF_WEEK) - 1]
        fun within(from: String?, value: String, to: String?) = (from.isNullOrEmpty() || from <= value) && (to.isNullOrEmpty() || value <= to)
        return promotion.str("status") == "active" &&
            within(promotion.str("start_date")?.take(10), day, promotion.str("end_date")?.take(10)) &&
            within(promotion.str("start_time"), time, promotion.str("end_time")) &&
            promotion.obj("days_active")?.bool(weekday) != false
    }

    /** The sales stored in a shift: by its staff in its shop from clock_in until clock_out (still open: until now). */
    fun shiftSales(schedule: JsonObject): List<JsonObject> {
        val from = schedule.str("clock_in").orEmpty()
        val to = schedule.str("clock_out") ?: now()
        return transactions.filter {
            it.str("shop_id") == schedule.str("shop_id") && it.obj("staff_detail")?.str("_id") == schedule.str("staff_id") &&
                it.str("timestamp").orEmpty() in from..to
        }
    }

    private fun amountOf(sale: JsonObject): Double = (sale.num("grand_total") ?: 0.0) + (sale.num("service_charge") ?: 0.0)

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
