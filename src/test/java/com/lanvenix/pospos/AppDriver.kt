package com.lanvenix.pospos

import android.app.Activity
import android.app.Dialog
import android.app.Presentation
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Looper
import android.os.SystemClock
import android.view.Display
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.edc.EDCService
import com.lanvenix.pospos.mqtt.MQTTRestaurant
import com.lanvenix.pospos.utils.NotifyHandler
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import io.moquette.broker.Server
import stubs.edc.EDCStandIn
import stubs.printer.PrinterStandIn
import stubs.server.NotifyService
import stubs.server.StandInServer
import stubs.server.num
import stubs.server.str
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Properties

/**
 * Drives the app under Robolectric as a user would: starts the stand-in server, points the app's
 * private-connect setting and the notifications' chat service at it, launches the manifest's launcher
 * activity, follows the activities that the app starts and finishes (the one beneath stops, and starts
 * again on the return; a result goes back to the activity that asked for it), taps views and types into
 * fields. Used by the start command (Start) and by the tests.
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
    // The request codes of the activities started for a result
    private val requestCodes = IdentityHashMap<Activity, Int>()
    // The screens beneath the one on top, stopped
    private val stopped = Collections.newSetFromMap(IdentityHashMap<Activity, Boolean>())
    val activity: Activity get() = stack.last().get()

    init {
        // A spinner's chosen item reaches its OnItemSelectedListener, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val url = "http://127.0.0.1:${server.port}"
        Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, true)
        Prefs.putString(Constant.KEY_BACKEND_URL_PRIVATE, "$url/api/v1/")
        Prefs.putString(Constant.KEY_BASE_URL_PRIVATE, url)
        // The chat service of the shop's notifications: the stand-in server's
        Prefs.putString(NotifyHandler.KEY_NOTIFY_URL, "$url${NotifyService.PATH}")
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
        // The screen beneath is paused, then stopped once the new one shows
        val covered = stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(type, intent).setup())
        covered?.stop()?.let { stopped.add(it.get()) }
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
                val forResult = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.filterEquals(next) }
                start(next)
                forResult?.let { requestCodes[activity] = it.requestCode }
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
                val controller = stack.removeAt(stack.size - 1)
                val finished = controller.get()
                val running = !stopped.remove(finished)
                if (running) controller.pause()
                // The screen below starts again (unless it is finishing too); started for a result, it gets the
                // result before it resumes
                val below = stack.last().takeIf { !it.get().isFinishing }?.also { stopped.remove(it.get()) }?.restart()
                requestCodes.remove(finished)?.let { shadowOf(activity).callOnActivityResult(it, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
                below?.resume()
                if (running) controller.stop()
                controller.destroy()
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

    // OkHttp names its worker thread after the call's URL while a call runs (its answer is then posted);
    // the MQTT client waits for the broker's answer to a connect
    private fun serverCallRunning(): Boolean =
        MQTTRestaurant.isConnecting || Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    // The shown dialogs of the activity on top (another activity's are behind it; a Presentation is on the second screen)
    private fun dialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && it !is Presentation && ownerOf(it.context) === activity }

    // Their windows, then the shown popups' that take touches and focus (a dropdown's list, not a field's error)
    private fun windows(): List<View> = dialogs().mapNotNull { it.window?.decorView } +
        WindowManagerGlobal.getInstance().windowViews.filter { view ->
            val params = view.layoutParams as? WindowManager.LayoutParams
            view.isShown && params != null && params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 &&
                params.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
        }

    private fun ownerOf(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) ownerOf(context.baseContext) else context

    /** Sets the printer stand-in on this machine as the receipt printer of the settings. */
    fun usePrinter(printer: PrinterStandIn) {
        Prefs.putInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_WIFI)
        Prefs.putString(Constant.KEY_IP, "127.0.0.1")
        Prefs.putString(Constant.KEY_PORT, printer.port.toString())
    }

    /** Attaches a second screen of those qualifiers for presentations, as a customer display; its id. */
    fun attachDisplay(qualifiers: String = "w800dp-h480dp-mdpi"): Int {
        val id = ShadowDisplayManager.addDisplay(qualifiers, Display.TYPE_EXTERNAL)
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(DisplayManager::class.java)!!
        shadowOf(manager.getDisplay(id)).setFlags(Display.FLAG_PRESENTATION)
        return id
    }

    /** The presentation shown on the second screen, if any. */
    fun presentation(): Presentation? = ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().lastOrNull { it.isShowing }

    /** The window a user sees on top: the last shown popup or dialog, else the activity. */
    fun top(): View = windows().lastOrNull() ?: activity.window.decorView

    fun views(root: View = top()): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** A shown view by its id name, its text, or (an empty field) its hint. */
    fun find(key: String): View {
        val shown = views().filter { it.isShown }
        return shown.firstOrNull { it.id != View.NO_ID && idName(it) == key }
                ?: shown.firstOrNull { it is TextView && it.text.toString() == key }
                ?: shown.firstOrNull { it is EditText && it.text.isEmpty() && it.hint?.toString() == key }
                ?: throw AssertionError("no view \"$key\" on the screen:\n" + texts())
    }

    /**
     * As a touch does: a tap on a view that takes no clicks (a list row's text) goes to the nearest clickable
     * holder, or to its row where a list holds it (a dropdown's row is chosen); a disabled view does nothing.
     */
    fun tap(key: String): AppDriver {
        var view = find(key)
        while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (!view.isEnabled || list?.isEnabled == false) {
            println("(\"$key\" is disabled)")
        } else if (list != null) {
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else {
            // Pressed while its click runs, as under a finger (a switch's listener may ask isPressed); a field takes the focus
            if (view.isFocusableInTouchMode) view.requestFocus()
            view.isPressed = true
            view.performClick()
            view.isPressed = false
        }
        return settle()
    }

    /** Types into a field (by id name or hint), or into the first field of the window that shows the text given. */
    fun type(key: String, text: String): AppDriver {
        (find(key) as? EditText ?: views().first { it is EditText && it.isShown } as EditText).setText(text)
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

    /** Moves a seek bar (by id name, or the one in the row of the text given) to a value, as a drag does. */
    fun seek(key: String, value: Int): AppDriver {
        var view = find(key)
        while (view !is SeekBar) view = views(view).firstOrNull { it is SeekBar } ?: view.parent as View
        val listener = SeekBar::class.java.getDeclaredField("mOnSeekBarChangeListener").apply { isAccessible = true }
            .get(view) as SeekBar.OnSeekBarChangeListener?
        listener?.onStartTrackingTouch(view)
        ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(view, value, true, false)
        listener?.onStopTrackingTouch(view)
        return settle()
    }

    /** Logged in (demo at its branch Demo Shop), at Register 1, a shift opened with 100: the sale screen. */
    fun openSaleScreen(user: String = "demo"): AppDriver {
        launch().type("username_edittext", user).type("password_edittext", user + "1234").tap("login_button")
        if (user == "demo") tap("Demo Shop")
        tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        assertTrue(texts(), activity is ShopNativeActivity)
        return this
    }

    /** Waits (up to 5 s) until the condition holds, running the app meanwhile. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) settle()
        return condition()
    }

    fun price(name: String): Double = server.store.products.first { it.str("name") == name }.num("price")!!

    fun money(value: Double): String = Util.displayCurrencyType(
        Util.convertCurrency(BigDecimal(value.toString())), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)

    /** The sale screen's cart, its lines and its total. */
    fun cart(): View = (activity as AppCompatActivity).supportFragmentManager.fragments[1].requireView()

    fun rows(): List<View> = cart().findViewById<ViewGroup>(R.id.order_recycler_view)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    fun total(): String = cart().findViewById<View>(R.id.layout_order_payment)!!.text(R.id.total_textview)

    /** The text of a shown view by its id name, on the screen or within a row. */
    fun text(id: String, root: View = top()): String = (views(root).first { it.isShown && idName(it) == id } as TextView).text.toString()

    fun idName(view: View): String =
        try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }

    /** The texts on the screen, a line each: the activity's, then each dialog's (or those of roots). */
    fun texts(roots: List<View> = listOf(activity.window.decorView) + windows()): String = roots
            .flatMap { root -> views(root) }
            .filter { (it is TextView || it is WebView) && it.isShown }
            .mapNotNull { view ->
                // A web page: its address
                if (view is WebView) return@mapNotNull "${idName(view)}: ${view.url}"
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
        for (view in windows()) {
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // Takes a screen from the state it is in (resumed, paused or stopped) to destroyed
    private fun end(controller: ActivityController<out Activity>) {
        if (!stopped.remove(controller.get())) controller.pause().stop()
        controller.destroy()
    }

    fun close() {
        // The screens go, so that nothing of theirs (a receiver, a spinner's selection) reaches the next test
        stack.asReversed().forEach { runCatching { end(it) } }
        server.stop()
        edc.stop()
        broker.stopServer()
    }
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
