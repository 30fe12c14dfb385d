package com.lanvenix.pospos

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): the stand-in server, then the manifest's launcher activity under
 * Robolectric. Prints the texts on the screen and saves a PNG of it (target/screen.png). Lines read
 * from standard input are a user's taps, each followed by the new screen:
 *   tap <id name or text>     type <id name> <text>     back
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-mdpi")
class Start {

    @Test
    fun run() {
        val app = AppDriver().launch()
        show(app)
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (command, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> app.tap(rest)
                    "type" -> rest.split(" ", limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> { app.activity.onBackPressed(); app.settle() }
                    else -> println("commands: tap <id or text> | type <id> <text> | back")
                }
            } catch (e: Throwable) {
                println("! " + e.message)
            }
            show(app)
        }
        app.close()
    }

    private fun show(app: AppDriver) {
        println("=== " + app.activity.javaClass.simpleName)
        println(app.texts())
        app.screenshot(File("target/screen.png"))
        println("(picture: target/screen.png)")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore().run(Request.method(Start::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
