package com.lanvenix.pospos

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.lanvenix.pospos.edc.EDCService
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import io.moquette.broker.Server
import stubs.edc.EDCStandIn
import stubs.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Properties

/**
 * Drives the app under Robolectric as a user would: starts the stand-in server, points the app's
 * private-connect setting at it, launches the manifest's launcher activity, follows the activities
 * that the app starts and finishes, taps views and types into fields. Used by the start command
 * (Start) and by the tests.
 */
class AppDriver {
    val server: StandInServer = StandInServer.start(0)
    // The card terminal, at the EDC settings' address
    val edc: EDCStandIn = EDCStandIn.start()
    // Restaurant mode's MQTT broker, at the private-connect settings' MQTT host
    val broker: Server = Server().apply {
        startServer(Properties().apply {
            putAll(mapOf("host" to "127.0.0.1", "port" to "0", "persistence_enabled" to "false", "allow_anonymous" to "true",
                "telemetry_enabled" to "false", "websocket_port" to "disabled", "netty.epoll" to "false"))
        })
    }
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val answered = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    val activity: Activity get() = stack.last().get()

    init {
        // As on a device, Retrofit hands its answers to the main thread (it looks for Dalvik)
        System.setProperty("java.vm.name", "Dalvik")
        // A spinner's chosen item reaches its OnItemSelectedListener, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val url = "http://127.0.0.1:${server.port}"
        Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, true)
        Prefs.putString(Constant.KEY_BACKEND_URL_PRIVATE, "$url/api/v1/")
        Prefs.putString(Constant.KEY_BASE_URL_PRIVATE, url)
        Prefs.putString(EDCService.KEY_EDC_ADDRESS, edc.address)
        // Fresco as a desktop JVM runs it: its Java decoders, none of its native code
        val context = ApplicationProvider.getApplicationContext<Context>()
        Fresco.shutDown()
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).experiment().setNativeCodeDisabled(true).build())
        Prefs.putString(Constant.KEY_MQTT_URL_PRIVATE, "127.0.0.1")
        Prefs.putString(Constant.KEY_MQTT_PORT_PRIVATE, broker.port.toString())
    }

    fun launch(): AppDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        start(intent)
        return settle()
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper until the app is idle: server answers and posted work included. */
    fun settle(): AppDriver {
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var quiet = 0
        var advanced = 0
        val end = System.currentTimeMillis() + 15000
        while (quiet < 6 && System.currentTimeMillis() < end) {
            // Delayed work (a dialog closing after 200 ms) runs too: up to a second of the app's clock
            if (advanced < 1000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                advanced += 50
            } else {
                shadowOf(Looper.getMainLooper()).idle()
            }
            val next = application.nextStartedActivity
            // (the system's permission prompt is not an app screen: it is answered below)
            if (next != null && next.action != "android.content.pm.action.REQUEST_PERMISSIONS") {
                start(next)
                quiet = 0
                continue
            }
            // A permission prompt is answered "Allow", as the user would
            val asked = shadowOf(activity).lastRequestedPermission
            if (asked != null && answered.add(asked)) {
                application.grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                quiet = 0
                continue
            }
            if (stack.size > 1 && activity.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                quiet = 0
                continue
            }
            if (shadowOf(Looper.getMainLooper()).isIdle && !serverCallRunning() && !delayedWorkDue(advanced)) quiet++ else quiet = 0
            Thread.sleep(50)
        }
        return this
    }

    // Work posted to run within the second of the app's clock that settle advances (a preview drawn after 500 ms)
    private fun delayedWorkDue(advanced: Int): Boolean {
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime
        return advanced < 1000 && next != Duration.ZERO && next.toMillis() <= SystemClock.uptimeMillis() + 1000 - advanced
    }

    // OkHttp names its worker thread after the call's URL while a call runs (its answer is then posted)
    private fun serverCallRunning(): Boolean = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    // The shown dialogs of the activity on top (one behind it, such as a dialog that opened a screen, is not seen)
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The window a user sees on top: the last shown dialog, else the activity. */
    fun top(): View = dialogs().lastOrNull()?.window?.decorView ?: activity.window.decorView

    fun views(root: View = top()): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** A shown view by its id name or its text. */
    fun find(key: String): View {
        val shown = views().filter { it.isShown }
        return shown.firstOrNull { it.id != View.NO_ID && idName(it) == key }
                ?: shown.firstOrNull { it is TextView && it.text.toString() == key }
                ?: throw AssertionError("no view \"$key\" on the screen:\n" + texts())
    }

    /** As a touch does, a tap on a view that takes no clicks (a list row's text) goes to the nearest clickable holder. */
    fun tap(key: String): AppDriver {
        var view = find(key)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        // Pressed while its click runs, as under a finger (a switch's listener may ask isPressed)
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        return settle()
    }

    fun type(key: String, text: String): AppDriver {
        (find(key) as EditText).setText(text)
        return settle()
    }

    /** The back key: the dialog on top takes it (a cancelable one closes), else the activity. */
    fun back(): AppDriver {
        dialogs().lastOrNull()?.onBackPressed() ?: activity.onBackPressed()
        return settle()
    }

    /** As a barcode scanner (a keyboard) does: the code's keys, then Enter, into the focused field of the window on top. */
    fun scan(code: String): AppDriver {
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents((code + "\n").toCharArray()).forEach { top().dispatchKeyEvent(it) }
        return settle()
    }

    private fun idName(view: View): String =
        try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }

    /** The texts on the screen, a line each: the activity's, then each dialog's. */
    fun texts(): String = (listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView })
            .flatMap { root -> views(root) }
            .filter { it is TextView && it.isShown }
            .mapNotNull { view ->
                view as TextView
                val text = view.text.toString().ifEmpty { view.hint?.toString()?.let { "[$it]" } ?: "" }
                if (text.isBlank()) null else (if (view.id != View.NO_ID) "${idName(view)}: " else "") + text
            }.joinToString("\n")

    /** Draws the activity and its shown dialogs (centred) into a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window?.decorView ?: continue
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        server.stop()
        edc.stop()
        broker.stopServer()
    }
}
