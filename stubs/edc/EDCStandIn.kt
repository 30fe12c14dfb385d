/*
 * Stand-in for the EDC card terminal (the device at the EDC settings' address, "host:port" in Prefs
 * KEY_EDC_ADDRESS, that com.lanvenix.pospos.edc.EDCService talks to). A small TCP server on
 * 127.0.0.1: each connection brings one JSON request line and gets one JSON answer line.
 *   {"command": "sale", "type": "CARD" | a QR payload ("01" Alipay, "02" WeChat, "03" PromptPay, ...),
 *    "amount": 120.5}: the terminal takes the payment with the card held to it or the customer's QR app; a card payment is approved with status "20", a QR one
 *    with "70"; an amount of 0 or less is refused ("13": invalid amount).
 *   {"command": "inquiry"}: the last payment's answer again, status "73" with its own code as
 *   "transaction_code"; "25" when there was none.
 * Each approval gets the next invoice number, an approval code and today's batch.
 * Start: `val edc = EDCStandIn.start()` (a free port, `edc.port`, `edc.address`); `edc.stop()` ends it.
 */
package stubs.edc

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class EDCStandIn private constructor(private val server: ServerSocket) {
    val port: Int get() = server.localPort
    val address: String get() = "127.0.0.1:$port"

    /** Every payment the terminal approved: the request with its answer. */
    val payments: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    private var invoice = 0
    private var last: JsonObject? = null
    private val random = SecureRandom()

    private fun serve() {
        while (!server.isClosed) {
            try {
                server.accept().use { socket ->
                    val line = socket.getInputStream().bufferedReader(Charsets.UTF_8).readLine() ?: return@use
                    val answer = synchronized(this) { answer(JsonParser.parseString(line).asJsonObject) }
                    socket.getOutputStream().write((answer.toString() + "\n").toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                }
            } catch (e: SocketException) {
                // closed by stop()
            } catch (e: Exception) {
                // an unreadable request: the connection just closes
            }
        }
    }

    private fun answer(request: JsonObject): JsonObject = when (request.get("command")?.asString) {
        "sale" -> sale(request)
        "inquiry" -> last?.let { JsonObject().apply {
            addProperty("status", "73")
            addProperty("transaction_code", it.get("status").asString)
            add("data", it.get("data"))
        } } ?: status("25")
        else -> status("12")
    }

    private fun sale(request: JsonObject): JsonObject {
        val amount = request.get("amount")?.asDouble ?: 0.0
        if (amount <= 0) return status("13")
        val isCard = request.get("type")?.asString == "CARD"
        invoice++
        val data = JsonObject().apply {
            addProperty("timestamp", SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date()))
            addProperty("invoice_number", invoice.toString().padStart(6, '0'))
            addProperty("account_number", if (isCard) "X".repeat(CARD_NUMBER.length - 4) + CARD_NUMBER.takeLast(4) else "")
            addProperty("card_issuer_type", if (isCard) issuer(CARD_NUMBER) else "")
            addProperty("terminal_identification_number", TERMINAL_ID)
            addProperty("merchant_number", MERCHANT_NUMBER)
            addProperty("approval_code", (random.nextInt(900000) + 100000).toString())
            addProperty("batch_number", SimpleDateFormat("yyMMdd", Locale.US).format(Date()))
        }
        val answer = JsonObject().apply {
            addProperty("status", if (isCard) "20" else "70")
            add("data", data)
        }
        last = answer
        payments.add(JsonObject().apply {
            add("request", request)
            add("answer", answer)
        })
        return answer
    }

    // The card scheme by the number's first digits, as the app's card types name it
    private fun issuer(number: String): String = when {
        number.startsWith("4") -> "visa"
        number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> "mastercard"
        number.take(4).toIntOrNull() in 3528..3589 -> "jcb"
        number.startsWith("34") || number.startsWith("37") -> "americanexpress"
        number.startsWith("62") -> "unionpay"
        else -> "other"
    }

    private fun status(code: String) = JsonObject().apply { addProperty("status", code) }

    fun stop() = server.close()

    companion object {
        // The terminal's and the shop's numbers at the acquiring bank, and the card held to the terminal
        private const val TERMINAL_ID = "70000001"
        private const val MERCHANT_NUMBER = "000002200869253"
        private const val CARD_NUMBER = "4111111111111111"

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): EDCStandIn {
            val edc = EDCStandIn(ServerSocket(port, 50, InetAddress.getLoopbackAddress()))
            Thread(edc::serve, "edc-stand-in").apply { isDaemon = true }.start()
            return edc
        }
    }
}
