/*
 * Stand-in for the shop's cloud backend: its endpoints. The route table below lists each path the
 * way RetrofitClient names it (relative to /api/v1/); a new endpoint is one more row and one
 * function. Answers use the envelope {"success": 1|0, "message": String, "data": ...}.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.imageio.ImageIO
import kotlin.math.ceil

class Endpoints(private val store: Store) {
    val table: List<Route> = listOf(
        Route("GET", "check/version", auth = false) { ok(store.version.deepCopy()) },
        Route("POST", "login", auth = false, ::login),
        Route("GET", "logout", handler = ::logout),
        Route("GET", "switch/branch", handler = ::branches),
        Route("GET", "switch/shop/{shopID}", handler = ::switchShop),
        Route("GET", "cash/register", handler = ::cashRegisters),
        Route("PUT", "update/cash/register/selected", handler = ::selectCashRegister),
        Route("POST", "clock_schedule", handler = ::openClockSchedule),
        Route("POST", "clock_schedule/round", handler = ::clockScheduleRound),
        Route("PUT", "clock_schedule", handler = ::closeClockSchedule),
        Route("GET", "report/clock_schedule/sales-amount/{id}", handler = ::clockSummary),
        Route("GET", "staff", handler = ::staffList),
        Route("POST", "staff/{staffID}/verify-pin-code", handler = ::verifyPin),
        Route("GET", "category", handler = ::categories),
        Route("GET", "product/shop/pagination", handler = ::products),
        Route("GET", "product/attribute/{productID}", handler = ::productAttributes),
        Route("GET", "product/topping", handler = ::toppings),
        Route("GET", "promotion/for/shop", handler = ::promotions),
        Route("GET", "product/relation-price", handler = { req ->
            ok(jsonArray(store.relationPrices.filter { it.str("shop_id") == req.session.shopId }.map { it.deepCopy().apply { remove("shop_id") } })) }),
        Route("GET", "couriers", handler = ::couriers),
        Route("PUT", "transaction/shipping/info", handler = ::shippingInfo),
        Route("GET", "images/delivery_icons/{image}", auth = false, ::courierIcon),
        Route("POST", "transaction/shipping/pagination", handler = ::shippings),
        Route("PUT", "shipping/info/status", handler = ::shippingStatus),
        Route("POST", "sell/on/credit/pagination", handler = ::sellOnCreditInvoices),
        Route("POST", "payment/installment", handler = { req -> payCredit(req, full = false) }),
        Route("PUT", "payment/credit", handler = { req -> payCredit(req, full = true) }),
        Route("GET", "shopping-carts", handler = ::shoppingCarts),
        Route("PUT", "shopping-carts/{orderCode}/status", handler = ::shoppingCartStatus),
        Route("GET", "bank", handler = ::banks),
        Route("GET", "bank/account", handler = ::bankAccounts),
        Route("GET", "credit/card", handler = ::creditCards),
        Route("GET", "online/payments", handler = ::onlinePayments),
        Route("GET", "food-delivery", handler = ::foodDeliveries),
        Route("GET", "edc-payments", handler = ::edcPayments),
        Route("GET", "exchange_rate", handler = ::exchangeRates),
        Route("POST", "transaction/sell-for-cash", handler = ::sellForCash),
        Route("POST", "transaction/sell-on-credit", handler = ::sellOnCredit),
        Route("POST", "transaction/pagination", handler = ::transactions),
        Route("POST", "taxinvoice/abbreviate/verify-taxinvoice", handler = ::verifyTaxInvoice),
        Route("POST", "tax/invoice/{id}/tax-invoice-abbreviate", handler = ::createTaxInvoice),
        Route("POST", "payment-gateway/kbank/qrcode/generate", handler = ::kbankGenerate),
        Route("POST", "payment-gateway/kbank/qrcode/inquiry", handler = ::kbankInquiry),
        Route("POST", "payment-gateway/kbank/qrcode/cancel", handler = ::kbankCancel),
        Route("GET", "member/all", handler = ::members),
        Route("GET", "member/create/data", handler = ::createMemberData),
        Route("GET", "provinces/th/{countryID}", handler = ::provinces),
        Route("GET", "district/th/{provinceID}", handler = ::districts),
        Route("GET", "sub-district/th/{districtID}", handler = ::subDistricts),
        Route("GET", "member/phonenumber/{phonenumber}", handler = { req -> membersWith(req, "phonenumber", req.params["phonenumber"]) }),
        Route("GET", "check/duplicate/key/card/{cardID}", handler = { req -> membersWith(req, "key_card_id", req.params["cardID"]) }),
        Route("GET", "member/id_card/{idCard}", handler = { req -> membersWith(req, "id_card", req.params["idCard"]) }),
        Route("POST", "member", handler = ::addMember),
        Route("GET", "on/member/pending_payment/{memberID}", handler = ::memberPendingPayment),
        Route("POST", "utility/address-parser", handler = ::addressParser)
    )

    /** Body {"username", "password"}; answers {token, shop, staff} for the user's first accessible branch. */
    private fun login(req: Request): Reply {
        val body = req.json()
        val username = body.str("username")?.trim().orEmpty()
        val password = body.str("password").orEmpty()
        if (username.isEmpty() || password.isEmpty()) return fail(400, "Please enter username and password")
        val user = store.users.firstOrNull { it.str("username") == username && it.str("password") == password }
            ?: return fail(401, "Invalid username or password")
        val shop = store.shopsOf(user).firstOrNull { it.bool("is_access") }
            ?: return fail(403, "This user has no branch with access")
        return ok(sessionJson(store.openSession(user, shop.str("_id")!!)), "Login success")
    }

    private fun logout(req: Request): Reply {
        store.sessions.remove(req.session.token)
        return ok(null, "Logout success")
    }

    private fun branches(req: Request): Reply =
        ok(jsonArray(store.shopsOf(currentUser(req)).map { it.deepCopy() }))

    /** A new token working in the chosen branch; a branch without access is refused. */
    private fun switchShop(req: Request): Reply {
        val user = currentUser(req)
        val shop = store.shopsOf(user).firstOrNull { it.str("_id") == req.params["shopID"] }
            ?: return fail(404, "Branch not found")
        if (!shop.bool("is_access")) return fail(403, "You do not have access to this branch")
        return ok(sessionJson(store.openSession(user, shop.str("_id")!!)), "Switch branch success")
    }

    private fun cashRegisters(req: Request): Reply =
        ok(jsonArray(store.cashRegisters.filter { it.str("shop_id") == req.session.shopId }.map { store.cashRegisterJson(it) }))

    /** Body {"cash_register_id"}; answers the staff with its selected_cash_register. */
    private fun selectCashRegister(req: Request): Reply {
        val body = req.json()
        val id = body.str("cash_register_id") ?: return fail(400, "cash_register_id is required")
        val session = req.session
        val register = store.cashRegisters.firstOrNull { it.str("_id") == id && it.str("shop_id") == session.shopId }
            ?: return fail(404, "Cash register not found")
        val holder = register.str("selected_staff_id")
        if (holder != null && holder != session.staffId) return fail(409, "This cash register is in use by another staff")
        freeCashRegister(session)
        register.addProperty("selected_staff_id", session.staffId)
        return ok(store.staffJson(session.staffId, session.shopId), "Cash register selected")
    }

    // The register that the session's staff holds in its shop is free again
    private fun freeCashRegister(session: Session) = store.cashRegisters
        .filter { it.str("shop_id") == session.shopId && it.str("selected_staff_id") == session.staffId }
        .forEach { it.remove("selected_staff_id") }

    /**
     * Opens a shift. Body {"data": {before_money, round, status, staff_id, staff_detail, ...},
     * "cash_register_id"}; the server numbers the round and stamps clock_in. A staff with a shift
     * already open in this shop gets that shift back.
     */
    private fun openClockSchedule(req: Request): Reply {
        val body = req.json()
        val data = body.obj("data") ?: return fail(400, "data is required")
        val session = req.session
        val mine = store.clockSchedules.filter { it.str("shop_id") == session.shopId && it.str("staff_id") == session.staffId }
        mine.lastOrNull { it.str("status") == "on" }?.let { return ok(jsonArray(listOf(it.deepCopy())), "Shift already open") }
        val beforeMoney = if (data.has("before_money")) data.num("before_money") ?: return fail(400, "before_money must be a number") else 0.0
        val registerId = body.str("cash_register_id")?.takeIf { it.isNotBlank() }
            ?: data.obj("staff_detail")?.obj("selected_cash_register")?.str("_id")
        val register = registerId?.let { id ->
            store.cashRegisters.firstOrNull { it.str("_id") == id && it.str("shop_id") == session.shopId }
                ?: return fail(404, "Cash register not found")
        }
        val schedule = JsonObject().apply {
            addProperty("_id", store.newId())
            addProperty("shop_id", session.shopId)
            addProperty("staff_id", session.staffId)
            add("staff_detail", store.staffJson(session.staffId, session.shopId))
            addProperty("cash_register_id", register?.str("_id"))
            add("cash_register", register?.let { store.cashRegisterJson(it) })
            addProperty("round", (mine.maxOfOrNull { it.get("round").asInt } ?: 0) + 1)
            addProperty("status", "on")
            addProperty("before_money", beforeMoney)
            addProperty("clock_in", store.now())
        }
        store.clockSchedules.add(schedule)
        return ok(jsonArray(listOf(schedule.deepCopy())), "Shift opened")
    }

    /** Form field staff_id; answers the staff's latest shift in this shop as a list (empty when none). */
    private fun clockScheduleRound(req: Request): Reply {
        val staffId = req.json().str("staff_id")?.takeIf { it.isNotBlank() } ?: req.session.staffId
        val latest = store.clockSchedules.lastOrNull { it.str("shop_id") == req.session.shopId && it.str("staff_id") == staffId }
        return ok(jsonArray(listOfNotNull(latest?.deepCopy())))
    }

    /**
     * Closes a shift. Body: the shift (ClockScheduleData) with its _id and after_money (the counted
     * cash); the server stamps clock_out and frees the staff's cash register. Only the staff's own open
     * shift in this shop can be closed.
     */
    private fun closeClockSchedule(req: Request): Reply {
        val body = req.json()
        val id = body.str("_id")?.takeIf { it.isNotBlank() } ?: return fail(400, "_id is required")
        val afterMoney = if (body.has("after_money")) body.num("after_money") ?: return fail(400, "after_money must be a number") else 0.0
        val session = req.session
        val schedule = store.clockSchedules.firstOrNull { it.str("_id") == id && it.str("shop_id") == session.shopId && it.str("staff_id") == session.staffId }
            ?: return fail(404, "Shift not found")
        if (schedule.str("status") != "on") return fail(409, "This shift is already closed")
        schedule.addProperty("status", "off")
        schedule.addProperty("after_money", afterMoney)
        schedule.addProperty("clock_out", store.now())
        freeCashRegister(session)
        return ok(jsonArray(listOf(schedule.deepCopy())), "Shift closed")
    }

    /** The summary of a shift of this shop (ClockSummaryData), from the sales stored during it. */
    private fun clockSummary(req: Request): Reply {
        val schedule = store.clockSchedules.firstOrNull { it.str("_id") == req.params["id"] && it.str("shop_id") == req.session.shopId }
            ?: return fail(404, "Shift not found")
        return ok(store.clockSummaryJson(schedule, store.shiftSales(schedule)))
    }

    /** The branch's staff; query show_pin_code=true adds each one's pin_code ("" when none was created). */
    private fun staffList(req: Request): Reply {
        val showPin = req.query["show_pin_code"] == "true"
        return ok(jsonArray(store.staffOf(req.session.shopId).map { s ->
            store.staffJson(s.str("_id")!!, req.session.shopId).apply { if (showPin) addProperty("pin_code", s.str("pin_code").orEmpty()) }
        }))
    }

    /** Body {"pin_code"}: success when it is the PIN of that staff member of this branch. */
    private fun verifyPin(req: Request): Reply {
        val staff = store.staffOf(req.session.shopId).firstOrNull { it.str("_id") == req.params["staffID"] }
            ?: return fail(404, "Staff not found")
        val pin = staff.str("pin_code").orEmpty()
        if (pin.isEmpty()) return fail(400, "This staff member has no PIN code")
        if (req.json().str("pin_code") != pin) return fail(400, "Invalid PIN code")
        return ok(null, "PIN code verified")
    }

    private fun couriers(req: Request): Reply = ok(jsonArray(store.couriers.map { it.deepCopy() }))

    /**
     * Body BeanShipping {transaction (its _id), courier_selected, tracking_number, buyer_update, buyer}:
     * the sale of this shop is sent by that courier; kept as its shipping_information, with the
     * receiver when buyer_update.
     */
    private fun shippingInfo(req: Request): Reply {
        val body = req.json()
        val sale = store.transactions.firstOrNull { it.str("_id") == body.obj("transaction")?.str("_id") && it.str("shop_id") == req.session.shopId }
            ?: return fail(404, "Sale not found")
        val courier = store.couriers.firstOrNull { it.str("_id") == body.obj("courier_selected")?.str("_id") }
            ?: return fail(400, "Unknown courier")
        val buyer = body.obj("buyer")
        if (body.bool("buyer_update") && buyer == null) return fail(400, "The receiver is missing")
        sale.add("shipping_information", JsonObject().apply {
            add("courier_selected", courier.deepCopy())
            addProperty("tracking_number", body.str("tracking_number"))
            if (body.bool("buyer_update")) add("receiver", buyer)
        })
        return ok(null, "Shipping saved")
    }

    /** A courier's icon (its image name): a square of its colour, as a PNG. */
    private fun courierIcon(req: Request): Reply {
        val courier = store.couriers.firstOrNull { it.str("image") == req.params["image"] } ?: return fail(404, "Image not found")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run { color = Color.decode(courier.str("color") ?: "#9E9E9E"); fillRect(0, 0, 64, 64); dispose() }
        return Reply(200, JsonObject(), ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    /** Body {page (from 1), limit (0 = all)}: the shop's sales sent by a courier, newest first, paged like transaction/pagination. */
    private fun shippings(req: Request): Reply =
        page(req.json(), store.transactions.filter { it.str("shop_id") == req.session.shopId && it.obj("shipping_information") != null }.reversed())

    /** Body {transaction_id, status}: the shipping of that sale of the shop gets the status ("success" once sent). */
    private fun shippingStatus(req: Request): Reply {
        val body = req.json()
        val status = body.str("status")?.takeIf { it.isNotBlank() } ?: return fail(400, "status is required")
        val shipping = store.transactions.firstOrNull { it.str("_id") == body.str("transaction_id") && it.str("shop_id") == req.session.shopId }
            ?.obj("shipping_information") ?: return fail(404, "Shipping not found")
        shipping.addProperty("status", status)
        return ok(null, "Shipping status saved")
    }

    /**
     * Body {page, limit}: the shop's sales on credit (a sell-on-credit payment, not cancelled), newest
     * first, each as an invoice {_id, code (its INV code), transaction, due_date (the sale's day plus
     * the buyer's member_credit days)}; a sale paid off (credit_paid) is left out.
     */
    private fun sellOnCreditInvoices(req: Request): Reply {
        val sales = creditSales(req).filter { !it.bool("credit_paid") }.reversed()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return page(req.json(), sales.map { sale ->
            JsonObject().apply {
                addProperty("_id", sale.str("_id"))
                addProperty("code", sale.obj("reference_receipt")?.str("code"))
                add("transaction", sale.deepCopy())
                val days = sale.obj("buyer_detail")?.num("member_credit")?.toLong() ?: 0L
                addProperty("due_date", format.format(Date(format.parse(sale.str("timestamp")).time + days * 86400000L)))
            }
        })
    }

    private fun creditSales(req: Request): List<JsonObject> = store.transactions.filter { t ->
        t.str("shop_id") == req.session.shopId && t.str("status") != "cancel" && t.objects("segment_detail_type_list").any { it.num("pay_type") == 0.0 }
    }

    /**
     * Body {transaction_id, segment_detail_type_list}: a payment of a sale on credit, kept in its
     * credit_payments. Owed is grand_total + rounding_amount, less installment_balance once on
     * installments. An installment (full false) puts the sale on installments and adds what it
     * pays, up to what is owed; a full payment must cover what a sale not on installments owes.
     * Nothing left owing: the sale is credit_paid. Answers the payment's receipt: {transaction (the
     * sale now, paid and change this payment's), installment {note, balance_owed} for an installment}.
     */
    private fun payCredit(req: Request, full: Boolean): Reply {
        val body = req.json()
        val sale = creditSales(req).firstOrNull { it.str("_id") == body.str("transaction_id") } ?: return fail(404, "Sale on credit not found")
        val onInstallments = sale.bool("installment_status")
        val balance = if (onInstallments) sale.num("installment_balance") ?: 0.0 else 0.0
        val owed = (sale.num("grand_total") ?: 0.0) + (sale.num("rounding_amount") ?: 0.0) - balance
        val segments = body.array("segment_detail_type_list")
        val paid = segments.sumOf { it.asJsonObject.num("price") ?: 0.0 }
        if (sale.bool("credit_paid") || owed < 0.005) return fail(400, "This sale on credit is paid already")
        if (paid <= 0.0) return fail(400, "The payment has no amount")
        if (full && onInstallments) return fail(400, "This sale is paid in installments")
        if (full && paid + 0.005 < owed) return fail(400, "The payments (%.2f) do not cover what is owed (%.2f)".format(paid, owed))
        val amount = minOf(paid, owed)
        if (!full) sale.addProperty("installment_status", true)
        if (!full) sale.addProperty("installment_balance", balance + amount)
        if (amount + 0.005 >= owed) sale.addProperty("credit_paid", true)
        if (!sale.has("credit_payments")) sale.add("credit_payments", JsonArray())
        sale.getAsJsonArray("credit_payments").add(JsonObject().apply {
            addProperty("price", amount)
            add("segment_detail_type_list", segments.deepCopy())
            addProperty("timestamp", store.now())
            addProperty("staff_id", req.session.staffId)
        })
        val receipt = JsonObject().apply {
            add("transaction", sale.deepCopy().apply { addProperty("paid", paid); addProperty("change", paid - amount) })
            if (!full) add("installment", JsonObject().apply {
                addProperty("note", "Installment " + sale.getAsJsonArray("credit_payments").size())
                addProperty("balance_owed", owed - amount)
            })
        }
        return ok(jsonArray(listOf(receipt)), if (full) "Sale on credit paid" else "Installment stored")
    }

    /** Query page, limit, status and term (in the order code or the buyer's name or phone): the shop's e-commerce orders, newest first. */
    private fun shoppingCarts(req: Request): Reply {
        val status = req.query["status"]?.takeIf { it.isNotBlank() }
        val term = req.query["term"]?.trim().orEmpty()
        val found = store.shoppingCarts.filter { cart ->
            val buyer = cart.obj("buyer") ?: JsonObject()
            cart.str("shop_id") == req.session.shopId && (status == null || cart.str("status") == status) &&
                (term.isEmpty() || listOfNotNull(cart.str("order_code"), buyer.str("firstname"), buyer.str("lastname"), buyer.str("phonenumber")).any { it.contains(term, ignoreCase = true) })
        }.sortedByDescending { it.str("created_at") }
        val paging = JsonObject().apply { req.query["page"]?.let { addProperty("page", it) }; req.query["limit"]?.let { addProperty("limit", it) } }
        return page(paging, found.map { it.deepCopy().apply { remove("shop_id") } })
    }

    /** Body {"status"}: a pending order of the shop becomes completed (sold) or canceled; answers it as a one-element list. */
    private fun shoppingCartStatus(req: Request): Reply {
        val status = req.json().str("status")
        if (status !in listOf("completed", "canceled")) return fail(400, "status must be completed or canceled")
        val cart = store.shoppingCarts.firstOrNull { it.str("shop_id") == req.session.shopId && it.str("order_code") == req.params["orderCode"] }
            ?: return fail(404, "Order not found")
        if (cart.str("status") != "pending") return fail(409, "The order is already " + cart.str("status"))
        cart.addProperty("status", status)
        return ok(jsonArray(listOf(cart.deepCopy().apply { remove("shop_id") })), "Order status updated")
    }

    // One page (page from 1, limit 0 = all) of a list, with page, limit, total and total_page beside it
    private fun page(body: JsonObject, found: List<JsonObject>): Reply {
        val page = body.num("page")?.toInt()?.coerceAtLeast(1) ?: 1
        val limit = body.num("limit")?.toInt()?.takeIf { it > 0 } ?: found.size.coerceAtLeast(1)
        return ok(jsonArray(found.drop((page - 1) * limit).take(limit).map { it.deepCopy() })).apply {
            (this.body as JsonObject).run {
                addProperty("page", page)
                addProperty("limit", limit)
                addProperty("total", found.size)
                addProperty("total_page", ceil(found.size / limit.toDouble()).toInt())
            }
        }
    }

    private fun categories(req: Request): Reply =
        ok(jsonArray(store.categories.filter { it.str("shop_id") == req.session.shopId }
            .sortedBy { it.num("index") ?: 0.0 }.map { it.deepCopy() }))

    /**
     * Query page (from 1), limit (0 = all), term (in name, code or barcode). Answers data = the page's
     * products plus page, limit, total and total_page beside it.
     */
    private fun products(req: Request): Reply {
        val page = req.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val term = req.query["term"]?.trim().orEmpty()
        val found = store.products.filter { it.str("shop_id") == req.session.shopId }.filter { p ->
            term.isEmpty() || listOf("name", "code", "barcode_code").any { p.str(it)?.contains(term, ignoreCase = true) == true }
        }
        val limit = req.query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: found.size.coerceAtLeast(1)
        val pageItems = found.drop((page - 1) * limit).take(limit)
        return ok(jsonArray(pageItems.map { store.productJson(it) })).apply {
            (body as JsonObject).run {
                addProperty("page", page)
                addProperty("limit", limit)
                addProperty("total", found.size)
                addProperty("total_page", ceil(found.size / limit.toDouble()).toInt())
            }
        }
    }

    /** The shop's promotions and coupons; query is_all_active=true: only those active now (Store.isPromotionActive). */
    private fun promotions(req: Request): Reply {
        val activeOnly = req.query["is_all_active"] == "true"
        return ok(jsonArray(store.promotions.filter { it.str("shop_id") == req.session.shopId }
            .filter { !activeOnly || store.isPromotionActive(it) }.map { p -> p.deepCopy().apply { remove("shop_id") } }))
    }

    /** A product of this shop: data = its attributes (options in "child"), and its SKUs beside as "sku". */
    private fun productAttributes(req: Request): Reply {
        val product = store.products.firstOrNull { it.str("_id") == req.params["productID"] && it.str("shop_id") == req.session.shopId }
            ?: return fail(404, "Product not found")
        val entry = store.productAttributes.firstOrNull { it.str("product_id") == product.str("_id") }
        return ok(entry?.array("attributes")?.deepCopy() ?: JsonArray()).apply {
            (body as JsonObject).add("sku", entry?.array("sku")?.deepCopy() ?: JsonArray())
        }
    }

    /** The shop's topping categories, each with its rule and its toppings. */
    private fun toppings(req: Request): Reply =
        ok(jsonArray(store.toppings.filter { it.str("shop_id") == req.session.shopId }.map { it.deepCopy() }))

    // The shop's ways of payment: the server's lists (banks, card types), the shop's own (shop_id)
    private fun ofShop(items: List<JsonObject>, req: Request): List<JsonObject> =
        items.filter { it.str("shop_id") == null || it.str("shop_id") == req.session.shopId }.map { it.deepCopy().apply { remove("shop_id") } }

    private fun banks(req: Request): Reply = ok(jsonArray(store.banks.map { it.deepCopy() }))

    /** The shop's bank accounts, each with its bank (bank_id) in full. */
    private fun bankAccounts(req: Request): Reply = ok(jsonArray(ofShop(store.bankAccounts, req).map { account ->
        account.apply { add("bank_id", store.banks.firstOrNull { it.str("_id") == account.str("bank_id") }?.deepCopy()) }
    }))

    private fun creditCards(req: Request): Reply = ok(jsonArray(store.creditCards.map { it.deepCopy() }))

    private fun onlinePayments(req: Request): Reply = ok(jsonArray(ofShop(store.onlinePayments, req)))

    private fun foodDeliveries(req: Request): Reply = ok(jsonArray(ofShop(store.foodDeliveries, req)))

    /** The card terminal's ways of payment, for a shop whose package takes EDC payments (package_edc). */
    private fun edcPayments(req: Request): Reply {
        val shop = store.shops.first { it.str("_id") == req.session.shopId }
        if (!shop.bool("package_edc")) return fail(403, "Your package does not include EDC payments")
        return ok(jsonArray(store.edcPayments.map { it.deepCopy() }))
    }

    private fun exchangeRates(req: Request): Reply = ok(jsonArray(ofShop(store.exchangeRates, req)))

    /**
     * A paid sale (BeanTransaction): it has lines and payments, none on credit, and they cover what is
     * owed (grand_total + rounding_amount + service_charge). Stored with its receipt code.
     */
    private fun sellForCash(req: Request): Reply {
        val body = req.json()
        val segments = body.array("segment_detail_type_list").map { it.asJsonObject }
        if (body.array("order_list").size() == 0) return fail(400, "The sale has no items")
        if (segments.isEmpty()) return fail(400, "The sale has no payment")
        if (segments.any { it.num("pay_type") == 0.0 }) return fail(400, "A sale on credit is sent to transaction/sell-on-credit")
        val owed = listOf("grand_total", "rounding_amount", "service_charge").sumOf { body.num(it) ?: 0.0 }
        val paid = segments.sumOf { it.num("price") ?: 0.0 }
        if (paid + 0.005 < owed) return fail(400, "The payments (%.2f) do not cover the total (%.2f)".format(paid, owed))
        return ok(storeSale(body, req, "RE"), "Sale stored")
    }

    /**
     * A sale on credit: it has lines, a sell-on-credit payment and a member as its buyer. Stored with its
     * invoice code and its delivery note's code ("DN..."); in a VAT-registered shop also with its full tax
     * invoice ("TX..."), made out to the buyer as a person or a company (sell_on_credit_status).
     */
    private fun sellOnCredit(req: Request): Reply {
        val body = req.json()
        if (body.array("order_list").size() == 0) return fail(400, "The sale has no items")
        if (body.array("segment_detail_type_list").none { it.asJsonObject.num("pay_type") == 0.0 }) return fail(400, "The sale has no sell-on-credit payment")
        if (body.obj("buyer_detail")?.str("_id").isNullOrEmpty()) return fail(400, "A sale on credit needs a member")
        return ok(storeSale(body, req, "INV"), "Sale on credit stored")
    }

    // The sale as kept: the device's body, stamped with its _id, shop, staff, time, status and receipt code
    private fun storeSale(body: JsonObject, req: Request, prefix: String): JsonObject {
        val session = req.session
        val sale = body.deepCopy().apply {
            addProperty("_id", store.newId())
            addProperty("shop_id", session.shopId)
            addProperty("status", "success")
            addProperty("timestamp", store.now())
            addProperty("register_vat", store.shops.first { it.str("_id") == session.shopId }.bool("register_vat"))
            add("staff_detail", store.staffJson(session.staffId, session.shopId))
            // A VAT-registered shop's sale gets an abbreviated tax invoice ("ABB...") in place of a receipt
            if (bool("register_vat") && prefix == "RE") add("reference_tax_invoice_abbreviate", JsonObject().apply { addProperty("code", store.newReceiptCode(session.shopId, "ABB")) })
            else add("reference_receipt", JsonObject().apply { addProperty("code", store.newReceiptCode(session.shopId, prefix)) })
            if (prefix == "INV") {
                add("reference_credit_delivery", JsonObject().apply { addProperty("code", store.newReceiptCode(session.shopId, "DN")) })
                if (bool("register_vat")) {
                    addProperty("tax_invoice_status", num("sell_on_credit_status")?.toInt() ?: 1)
                    add("reference_tax_invoice", JsonObject().apply { addProperty("code", taxInvoiceCode(session.shopId)) })
                }
            }
        }
        store.transactions.add(sale)
        return sale.deepCopy()
    }

    /** Body {page (from 1), limit (0 = all), clock_schedule_id (blank = all)}: the shop's sales (of that shift), newest first, with page, limit, total and total_page. */
    private fun transactions(req: Request): Reply {
        val body = req.json()
        val shift = body.str("clock_schedule_id").orEmpty()
        return page(body, store.transactions.filter { it.str("shop_id") == req.session.shopId && (shift.isEmpty() || it.str("clock_schedule_id") == shift) }.reversed())
    }

    /**
     * Body {merchant_id, amount}: a KBank QR code asking amount for the shop's merchant. It is
     * REQUESTED until the customer pays it (Store.payKbankQr), then PAID; or CANCELLED.
     */
    private fun kbankGenerate(req: Request): Reply {
        val body = req.json()
        val merchant = store.shops.first { it.str("_id") == req.session.shopId }.str("merchant_id").orEmpty()
        if (merchant.isEmpty() || body.str("merchant_id") != merchant) return fail(400, "This shop has no KBank merchant")
        val amount = body.num("amount") ?: 0.0
        if (amount <= 0) return fail(400, "amount must be more than 0")
        val uid = store.newId()
        val qr = JsonObject().apply {
            addProperty("partner_txn_uid", uid)
            addProperty("merchant_id", merchant)
            addProperty("txn_no", "KB" + uid.takeLast(10))
            addProperty("qr_code", "KBANK|$merchant|$uid|" + "%.2f".format(amount))
            addProperty("amount", amount)
            addProperty("status", "REQUESTED")
            addProperty("shop_id", req.session.shopId)
        }
        store.kbankQrCodes.add(qr)
        return ok(qr.deepCopy().apply { remove("shop_id") }, "QR code generated")
    }

    private fun kbankQr(req: Request): JsonObject? {
        val uid = req.json().str("partner_txn_uid")
        return store.kbankQrCodes.firstOrNull { it.str("partner_txn_uid") == uid && it.str("shop_id") == req.session.shopId }
    }

    /** Body {partner_txn_uid}: the QR code with its status. */
    private fun kbankInquiry(req: Request): Reply {
        val qr = kbankQr(req) ?: return fail(404, "QR code not found")
        val message = if (qr.str("status") == "PAID") "Paid" else "The customer has not paid yet"
        return ok(qr.deepCopy().apply { remove("shop_id") }, message)
    }

    /** Body {partner_txn_uid}: an unpaid QR code is called off. */
    private fun kbankCancel(req: Request): Reply {
        val qr = kbankQr(req) ?: return fail(404, "QR code not found")
        if (qr.str("status") == "PAID") return fail(409, "This QR code is already paid")
        qr.addProperty("status", "CANCELLED")
        return ok(qr.deepCopy().apply { remove("shop_id") }, "QR code cancelled")
    }

    // Members

    private fun shopMembers(req: Request): List<JsonObject> = store.members.filter { it.str("shop_id") == req.session.shopId }

    private fun memberJson(member: JsonObject): JsonObject = member.deepCopy().apply { remove("shop_id") }

    private fun members(req: Request): Reply = ok(jsonArray(shopMembers(req).map { memberJson(it) }))

    /** The shop's members whose field is value (the duplicate checks: an empty list means it is free). */
    private fun membersWith(req: Request, field: String, value: String?): Reply =
        ok(jsonArray(shopMembers(req).filter { !value.isNullOrBlank() && it.str(field) == value }.map { memberJson(it) }))

    /**
     * Body: a member as the form fills it. A first name is needed; a mobile (other than "-"), member
     * card or ID card another member of the shop has is refused. Stored with a new _id and code
     * (M and a number); answers it as a one-element list.
     */
    private fun addMember(req: Request): Reply {
        val body = req.json()
        if (body.str("firstname").isNullOrBlank()) return fail(400, "Please enter the first name")
        val mine = shopMembers(req)
        fun taken(field: String): Boolean {
            val value = body.str(field)?.trim()
            return !value.isNullOrEmpty() && value != "-" && mine.any { it.str(field) == value }
        }
        if (taken("phonenumber")) return fail(409, "This mobile is already registered")
        if (taken("key_card_id")) return fail(409, "This card ID is already registered")
        if (taken("id_card")) return fail(409, "This ID card is already registered")
        val member = body.deepCopy().apply {
            // what the device works out for itself is not kept
            listOf("pending_point", "credit_count", "is_load_pending_payment").forEach { remove(it) }
            addProperty("_id", store.newId())
            addProperty("shop_id", req.session.shopId)
            addProperty("code", "M" + (mine.size + 1).toString().padStart(5, '0'))
            if (!has("favorite")) addProperty("favorite", false)
        }
        store.members.add(member)
        return ok(jsonArray(listOf(memberJson(member))), "Member added")
    }

    /**
     * The member's sales on credit not yet paid (only counted by the app) and the points they hold
     * back (the points used on them, use_point).
     */
    private fun memberPendingPayment(req: Request): Reply {
        val id = req.params["memberID"]
        if (shopMembers(req).none { it.str("_id") == id }) return fail(404, "Member not found")
        val pending = store.transactions.filter { t ->
            t.str("shop_id") == req.session.shopId && t.obj("buyer_detail")?.str("_id") == id && t.str("status") == "success" &&
                t.objects("segment_detail_type_list").any { it.num("pay_type") == 0.0 }
        }
        return ok(jsonArray(pending.map { it.deepCopy() })).apply {
            (body as JsonObject).addProperty("pending_point", pending.sumOf { it.num("use_point") ?: 0.0 })
        }
    }

    /** The lists the member form is built from: countries, member types, the shop's price levels and tags, known addresses. */
    private fun createMemberData(req: Request): Reply = ok(JsonObject().apply {
        add("country", jsonArray(store.countries.map { it.deepCopy() }))
        add("type", jsonArray(store.memberTypes.map { it.deepCopy() }))
        add("price_level", jsonArray(ofShop(store.memberPriceLevels, req)))
        add("tags", jsonArray(ofShop(store.memberTags, req)))
        add("address", jsonArray(store.subDistricts.map { addressJson("", it, "") }))
    })

    private fun provinces(req: Request): Reply =
        ok(jsonArray(store.provinces.filter { it.str("country_id") == req.params["countryID"] }.map { it.deepCopy() }))

    private fun districts(req: Request): Reply =
        ok(jsonArray(store.districts.filter { it.str("province_id") == req.params["provinceID"] }.map { it.deepCopy() }))

    private fun subDistricts(req: Request): Reply =
        ok(jsonArray(store.subDistricts.filter { it.str("district_id") == req.params["districtID"] }.map { it.deepCopy() }))

    /** An Address: the street part, the sub-district with its district, province and country, the postal code (the sub-district's when blank). */
    private fun addressJson(street: String, subDistrict: JsonObject, zipcode: String): JsonObject {
        val district = store.districts.first { it.str("_id") == subDistrict.str("district_id") }
        val province = store.provinces.first { it.str("_id") == district.str("province_id") }
        val country = store.countries.first { it.str("_id") == province.str("country_id") }
        return JsonObject().apply {
            addProperty("address", street)
            add("sub_district", subDistrict.deepCopy())
            add("district", district.deepCopy())
            add("province", province.deepCopy())
            add("country", country.deepCopy())
            addProperty("zipcode", zipcode.ifEmpty { subDistrict.str("zipcode").orEmpty() })
        }
    }

    /**
     * Body {text}: a pasted address line read against the known sub-districts. A sub-district whose
     * name is in the text (with or without ตำบล/ต./แขวง) counts most, then its district's (อำเภอ/อ./เขต)
     * and postal code, then its province's (จังหวัด/จ.); one is taken when its sub-district or both its
     * district and postal code are there. The street part is what is left once those names, the
     * postal code and the country are taken out. The addresses found, best first.
     */
    private fun addressParser(req: Request): Reply {
        val text = req.json().str("text")?.replace(Regex("\\s+"), " ")?.trim().orEmpty()
        if (text.isEmpty()) return fail(400, "Please enter an address")
        val zipcode = Regex("(?<!\\d)\\d{5}(?!\\d)").findAll(text).map { it.value }.lastOrNull().orEmpty()
        fun named(item: JsonObject, key: String) =
            listOfNotNull(item.str(key + "_TH"), item.str(key + "_EN")).filter { it.isNotBlank() }
        fun found(names: List<String>) = names.any { text.contains(it, ignoreCase = true) }
        val scored = store.subDistricts.mapNotNull { sub ->
            val district = store.districts.first { it.str("_id") == sub.str("district_id") }
            val province = store.provinces.first { it.str("_id") == district.str("province_id") }
            val hasSub = found(named(sub, "SUB_DISTRICT_NAME"))
            val hasDistrict = found(named(district, "DISTRICT_NAME"))
            val hasZip = zipcode.isNotEmpty() && zipcode == sub.str("zipcode")
            if (!hasSub && !(hasDistrict && hasZip)) return@mapNotNull null
            val score = (if (hasSub) 4 else 0) + (if (hasDistrict) 2 else 0) + (if (hasZip) 2 else 0) +
                (if (found(named(province, "PROVINCE_NAME"))) 1 else 0)
            Triple(sub, listOf(sub to "SUB_DISTRICT_NAME", district to "DISTRICT_NAME", province to "PROVINCE_NAME"), score)
        }.sortedByDescending { it.third }
        if (scored.isEmpty()) return fail(404, "No known sub-district or postal code in this address")
        val prefixes = "ตำบล|ต\\.|แขวง|อำเภอ|อ\\.|เขต|จังหวัด|จ\\."
        return ok(jsonArray(scored.map { (sub, parts, _) ->
            var street = text
            for ((item, key) in parts) for (name in named(item, key).sortedByDescending { it.length }) {
                street = street.replace(Regex("(?:$prefixes)?\\s*" + Regex.escape(name), RegexOption.IGNORE_CASE), " ")
            }
            if (zipcode.isNotEmpty()) street = street.replace(zipcode, " ")
            street = street.replace(Regex("ประเทศไทย|Thailand", RegexOption.IGNORE_CASE), " ")
                .replace(Regex("\\s+"), " ").trim(' ', ',')
            addressJson(street, sub, zipcode)
        }))
    }

    /**
     * Body BeanShowTax {transaction_id (the sale's abbreviated tax invoice or receipt code, or its _id),
     * member, status (1 personal, 2 company)}: checks that a full tax invoice can be made out to that
     * buyer for that sale of this VAT-registered shop. Answers [{transaction_id (the sale's _id)}].
     */
    private fun verifyTaxInvoice(req: Request): Reply {
        val body = req.json()
        val key = body.str("transaction_id").orEmpty().trim()
        val sale = store.transactions.firstOrNull { t -> t.str("shop_id") == req.session.shopId &&
            (t.str("_id") == key || listOf("reference_tax_invoice_abbreviate", "reference_receipt").any { t.obj(it)?.str("code") == key }) }
            ?: return fail(404, "No sale with the code $key")
        taxInvoiceRefusal(sale, body)?.let { return fail(400, it) }
        return ok(jsonArray(listOf(JsonObject().apply { addProperty("transaction_id", sale.str("_id")) })), "The tax invoice can be made")
    }

    /** Body BeanCreatTax {member, status}: the full tax invoice ("TX...") of sale {id}, made out to that buyer and kept with the sale. */
    private fun createTaxInvoice(req: Request): Reply {
        val body = req.json()
        val sale = store.transactions.firstOrNull { it.str("_id") == req.params["id"] && it.str("shop_id") == req.session.shopId }
            ?: return fail(404, "Sale not found")
        taxInvoiceRefusal(sale, body)?.let { return fail(400, it) }
        sale.add("buyer_detail", body.obj("member")!!.deepCopy())
        sale.addProperty("tax_invoice_status", body.num("status")!!.toInt())
        sale.add("reference_tax_invoice", JsonObject().apply { addProperty("code", taxInvoiceCode(req.session.shopId)) })
        return ok(jsonArray(listOf(sale.deepCopy())), "Tax invoice created")
    }

    // The shop's next full tax invoice code: "TX", year and month, its number among the shop's tax invoices
    private fun taxInvoiceCode(shopId: String): String {
        val number = store.transactions.count { it.str("shop_id") == shopId && it.obj("reference_tax_invoice") != null } + 1
        return "TX" + store.newReceiptCode(shopId, "").substringBefore("-") + "-" + number.toString().padStart(5, '0')
    }

    // Why no full tax invoice can be made out to body's buyer for sale (null: it can)
    private fun taxInvoiceRefusal(sale: JsonObject, body: JsonObject): String? {
        val member = body.obj("member")
        return when {
            !sale.bool("register_vat") -> "This branch is not VAT-registered"
            sale.str("status") == "cancel" -> "The sale is cancelled"
            sale.obj("reference_tax_invoice")?.str("code") != null -> "The sale already has the tax invoice " + sale.obj("reference_tax_invoice")!!.str("code")
            member?.str("_id").isNullOrEmpty() -> "A tax invoice needs a buyer"
            body.num("status")?.toInt() == 2 && !member!!.bool("status") -> "The buyer is not a company"
            body.num("status")?.toInt() !in listOf(1, 2) -> "Unknown buyer type"
            else -> null
        }
    }

    private fun currentUser(req: Request): JsonObject = store.user(req.session.userId)!!

    private fun sessionJson(session: Session): JsonObject = JsonObject().apply {
        addProperty("token", session.token)
        add("shop", store.shops.first { it.str("_id") == session.shopId }.deepCopy())
        add("staff", store.staffJson(session.staffId, session.shopId))
    }
}
