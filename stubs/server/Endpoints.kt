/*
 * Stand-in for the shop's cloud backend: its endpoints. The route table below lists each path the
 * way RetrofitClient names it (relative to /api/v1/); a new endpoint is one more row and one
 * function. Answers use the envelope {"success": 1|0, "message": String, "data": ...}.
 */
package stubs.server

import com.google.gson.JsonObject
import kotlin.math.ceil

class Endpoints(private val store: Store) {
    val table: List<Route> = listOf(
        Route("GET", "check/version", auth = false) { ok(store.version.deepCopy()) },
        Route("POST", "login", auth = false, ::login),
        Route("GET", "logout", handler = ::logout),
        Route("GET", "switch/branch", handler = ::branches),
        Route("GET", "switch/shop/{shopID}", handler = ::switchShop),
        Route("GET", "myshop/{shopID}", handler = ::myShop),
        Route("GET", "staff/me", handler = ::staffMe),
        Route("GET", "cash/register", handler = ::cashRegisters),
        Route("PUT", "update/cash/register/selected", handler = ::selectCashRegister),
        Route("POST", "clock_schedule", handler = ::openClockSchedule),
        Route("POST", "clock_schedule/round", handler = ::clockScheduleRound),
        Route("GET", "category", handler = ::categories),
        Route("GET", "product/shop/pagination", handler = ::products)
    )

    /** Body {"username", "password"}; answers {token, shop, staff} for the user's first accessible branch. */
    private fun login(req: Request): Reply {
        val body = req.json()
        val username = (body.str("username") ?: body.str("email"))?.trim().orEmpty()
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

    /** The shop by _id or dbname, as a one-element list (FeedResultShop, like switch/branch). */
    private fun myShop(req: Request): Reply {
        val id = req.params["shopID"]
        val shop = store.shopsOf(currentUser(req)).firstOrNull { it.str("_id") == id || it.str("dbname") == id }
            ?: return fail(404, "Shop not found")
        if (!shop.bool("is_access")) return fail(403, "You do not have access to this branch")
        return ok(jsonArray(listOf(shop.deepCopy())))
    }

    private fun staffMe(req: Request): Reply =
        ok(jsonArray(listOf(store.staffJson(req.session.staffId, req.session.shopId))))

    private fun cashRegisters(req: Request): Reply =
        ok(jsonArray(store.cashRegisters.filter { it.str("shop_id") == req.session.shopId }.map { store.cashRegisterJson(it) }))

    /** Body {"cash_register_id"} (or "_id"); answers the staff with its selected_cash_register. */
    private fun selectCashRegister(req: Request): Reply {
        val body = req.json()
        val id = body.str("cash_register_id") ?: body.str("_id") ?: body.obj("cash_register")?.str("_id")
            ?: return fail(400, "cash_register_id is required")
        val session = req.session
        val register = store.cashRegisters.firstOrNull { it.str("_id") == id && it.str("shop_id") == session.shopId }
            ?: return fail(404, "Cash register not found")
        val holder = register.str("selected_staff_id")
        if (holder != null && holder != session.staffId) return fail(409, "This cash register is in use by another staff")
        store.cashRegisters
            .filter { it.str("shop_id") == session.shopId && it.str("selected_staff_id") == session.staffId }
            .forEach { it.remove("selected_staff_id") }
        register.addProperty("selected_staff_id", session.staffId)
        return ok(store.staffJson(session.staffId, session.shopId), "Cash register selected")
    }

    /**
     * Opens a shift. Body {"data": {before_money, round, status, staff_id, staff_detail, ...},
     * "cash_register_id"}; the server numbers the round and stamps clock_in. A staff with a shift
     * already open in this shop gets that shift back.
     */
    private fun openClockSchedule(req: Request): Reply {
        val body = req.json()
        val data = body.obj("data") ?: body.obj("clock_schedule") ?: body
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

    private fun currentUser(req: Request): JsonObject = store.user(req.session.userId)!!

    private fun sessionJson(session: Session): JsonObject = JsonObject().apply {
        addProperty("token", session.token)
        add("shop", store.shops.first { it.str("_id") == session.shopId }.deepCopy())
        add("staff", store.staffJson(session.staffId, session.shopId))
    }
}
