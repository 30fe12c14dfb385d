/*
 * Serves a reply whose "message" is an object where a string is expected, then reads it through
 * two Retrofit clients: the one from createIgnoreFailureType gets success 1 and an empty message,
 * while the strict one's call throws.
 */
package com.lanvenix.pospos

import com.pixplicity.easyprefs.library.Prefs
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class IgnoreFailureTypeAdapterFactoryTest {

    @Test
    fun aFieldOfTheWrongTypeIsSkippedInsteadOfFailingTheReply() {
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"success":1,"message":{"text":"not a string"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, true)
            // With private connect on, both clients send their calls to this local server.
            Prefs.putString(Constant.KEY_BACKEND_URL_PRIVATE, "http://127.0.0.1:${server.address.port}/")

            val tolerant = RetrofitClient.createIgnoreFailureType().getVersion()!!.execute().body()!!
            assertEquals(1, tolerant.success)
            assertEquals("", tolerant.message)

            val strict = runCatching { RetrofitClient.create().getVersion()!!.execute() }
            // The strict client's call must throw, so runCatching holds no response.
            assertNull(strict.getOrNull())
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            server.stop(0)
        }
    }
}
