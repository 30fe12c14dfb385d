package com.lanvenix.pospos.edc

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvenix.pospos.Util
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The EDC card terminal at address ("host:port", the EDC settings' KEY_EDC_ADDRESS). Each request is
 * one JSON line on its own connection, answered by one JSON line:
 *   {"command": "sale", "type": <Constant.EDC_* payload>, "amount": <Double>} takes a payment;
 *   {"command": "inquiry"} asks again for the last payment's answer.
 * An answer carries the terminal's status code ("20": card payment approved, "70": QR payment
 * approved, "73": the repeated answer of the last payment, whose own code is "transaction_code",
 * anything else refused) and the payment's EDCData as "data".
 */
class EDCService(val address: String) {

    /** What the terminal answered: its status code and the payment (null when refused). */
    class Answer(val status: String, val data: EDCData?)

    /** The terminal takes connections at its address. Asked on the main thread: tried off it, for a second at most. */
    val isConnected: Boolean
        get() {
            var connected = false
            val probe = Thread {
                try {
                    open().close()
                    connected = true
                } catch (e: IOException) {
                }
            }
            probe.start()
            probe.join(TIMEOUT.toLong())
            return connected
        }

    /** Asks the terminal to take amount by the way of payment type; the answer comes on the main thread. */
    fun sale(type: String, amount: Double, onAnswer: (Answer) -> Unit, onFailed: (String) -> Unit) =
        send(JsonObject().apply {
            addProperty("command", "sale")
            addProperty("type", type)
            addProperty("amount", amount)
        }, onAnswer, onFailed)

    /** Asks the terminal for its last payment again (after a lost answer); its own code goes to Util.edcTransactionCode. */
    fun inquiry(onAnswer: (Answer) -> Unit, onFailed: (String) -> Unit) =
        send(JsonObject().apply { addProperty("command", "inquiry") }, onAnswer, onFailed)

    private fun send(request: JsonObject, onAnswer: (Answer) -> Unit, onFailed: (String) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val line = open().use { socket ->
                    socket.soTimeout = ANSWER_TIMEOUT
                    socket.getOutputStream().write((request.toString() + "\n").toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    socket.getInputStream().bufferedReader(Charsets.UTF_8).readLine()
                } ?: throw IOException("The card terminal closed the connection")
                val json = JsonParser.parseString(line).asJsonObject
                val status = json.get("status")?.asString ?: ""
                val data = json.get("data")?.takeIf { it.isJsonObject }?.let { Gson().fromJson(it, EDCData::class.java) }
                json.get("transaction_code")?.asString?.let { code -> main.post { Util.edcTransactionCode = code } }
                main.post { onAnswer(Answer(status, data)) }
            } catch (e: Exception) {
                main.post { onFailed(e.message ?: e.toString()) }
            }
        }.start()
    }

    private fun open(): Socket {
        val host = address.substringBeforeLast(":")
        val port = address.substringAfterLast(":").toIntOrNull() ?: throw IOException("No card terminal set")
        return Socket().apply { connect(InetSocketAddress(host, port), TIMEOUT) }
    }

    companion object {
        // Prefs key of the terminal's address, "host:port"
        const val KEY_EDC_ADDRESS = "KEY_EDC_ADDRESS"
        private const val TIMEOUT = 1000
        // A customer may take a while at the terminal
        private const val ANSWER_TIMEOUT = 60000
    }
}
