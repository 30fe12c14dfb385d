/*
 * Stand-in for the receipt printer on the network (the device at the printer settings' KEY_IP /
 * KEY_PORT that com.lanvenix.pospos.printer.PrinterManager sends ESC/POS bytes to). A small TCP
 * server on 127.0.0.1 that accepts connections and keeps every byte it is sent, one entry per
 * connection, for a reader to look at.
 * Start: `val printer = PrinterStandIn.start()` (a free port, `printer.port`); `printer.stop()` ends it.
 */
package stubs.printer

import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.Collections

class PrinterStandIn private constructor(private val server: ServerSocket) {
    val port: Int get() = server.localPort

    /** What each connection sent, in order of arrival. */
    val jobs: MutableList<ByteArray> = Collections.synchronizedList(ArrayList())

    /** Every byte received so far. */
    fun received(): ByteArray = synchronized(jobs) { jobs.fold(ByteArray(0)) { all, job -> all + job } }

    private fun serve() {
        while (!server.isClosed) {
            try {
                server.accept().use { socket -> jobs.add(socket.getInputStream().readBytes()) }
            } catch (e: SocketException) {
                // closed by stop()
            }
        }
    }

    fun stop() = server.close()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): PrinterStandIn {
            val printer = PrinterStandIn(ServerSocket(port, 50, InetAddress.getLoopbackAddress()))
            Thread(printer::serve, "printer-stand-in").apply { isDaemon = true }.start()
            return printer
        }
    }
}
