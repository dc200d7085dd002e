package com.talmefen.app.host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talmefen.stub.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part that Android's system would do, under Robolectric: it points the app's own debug
 * server setting at the server stand-in, launches the launcher activity from the manifest, starts
 * the activities the app asks for (handing results back), lets time pass, and reads, taps and
 * types on the screen as a user would. No routes into the app: everything goes through its screens.
 */
class AppHost(val server: ApiServer) {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val request: Intent?) {
        val activity: Activity get() = controller.get()
    }

    private val stack = mutableListOf<Entry>()

    val current: Activity? get() = stack.lastOrNull()?.activity

    /** The app's own debug setting (DebugEnvMgr, env CUSTOM) names the server stand-in. */
    fun pointAppAtServer(): AppHost {
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        return this
    }

    /** Starts the launcher activity the manifest names, as the phone's launcher does. */
    fun launch(data: Uri? = null): AppHost {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val intent = if (data == null) main.setClassName(app, info.name)
        else Intent(Intent.ACTION_VIEW, data).setClassName(app, info.name)
        start(intent, null)
        settle()
        return this
    }

    private fun start(intent: Intent, caller: Entry?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { it.activity.finish() }
        stack.lastOrNull()?.takeIf { !it.activity.isFinishing }?.controller?.pause()?.stop()
        val entry = Entry(Robolectric.buildActivity(cls, intent), caller, intent)
        stack.add(entry)
        entry.controller.setup()
    }

    /**
     * Lets [millis] of time pass, both on the app's clock and in real time (so that the server can
     * answer); on a busy machine the app's clock would otherwise fall behind.
     */
    fun settle(millis: Long = 2000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        val appEnd = SystemClock.uptimeMillis() + millis
        do {
            looper.idleFor(Duration.ofMillis(50))
            step()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd)
        looper.idle()
        step()
    }

    /** Settles until [done] holds, up to [millis] of real time; fails with the screen if it never does. */
    fun until(what: String, millis: Long = 15_000, done: () -> Boolean): AppHost {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what\n${screen()}" }
            settle(200)
        }
        return this
    }

    private fun step() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            val component = next.component ?: continue
            if (component.packageName != RuntimeEnvironment.getApplication().packageName) continue
            start(next, stack.lastOrNull())
        }
        var changed = true
        while (changed) {
            changed = false
            for (entry in stack.toList()) {
                if (!entry.activity.isFinishing) continue
                changed = true
                val wasTop = entry === stack.last()
                stack.remove(entry)
                val shadow = shadowOf(entry.activity)
                entry.controller.pause().stop().destroy()
                val caller = entry.caller
                if (caller != null && stack.contains(caller) && entry.request != null) {
                    runCatching { shadowOf(caller.activity).receiveResult(entry.request, shadow.resultCode, shadow.resultIntent) }
                }
                if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The window roots on screen, bottom first: the activity, then dialogs and pop-ups over it. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList()
        val top = current?.window?.decorView
        val below = stack.map { it.activity.window.decorView }
        return views.filter { it.isShown && (it === top || it !in below && activityOf(it.context).let { a -> a == null || a === current }) }
            .sortedBy { it !== top } // a dialog shown before its activity's window was added still lies over it
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun all(view: View, out: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), out)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** What the screen shows: activity, toast, and each visible view with an id or a text. */
    fun screen(): String {
        val sb = StringBuilder("== ${current?.javaClass?.simpleName}\n")
        val toast = ShadowToast.getLatestToast()?.view?.let { v -> mutableListOf<View>().also { all(v, it) }.mapNotNull { (it as? TextView)?.text }.joinToString(" ") }
        (toast ?: ShadowToast.getTextOfLatestToast())?.let { sb.append("toast: ").append(it).append('\n') }
        roots().forEachIndexed { index, root ->
            if (index > 0) sb.append("-- window ${index}\n")
            val views = mutableListOf<View>()
            all(root, views)
            for (v in views) {
                val id = idName(v)
                val text = (v as? TextView)?.let { if (it is EditText) "[${it.text}] hint=${it.hint ?: ""}" else it.text?.toString() }
                if (id == null && text.isNullOrBlank()) continue
                sb.append("  ").append(v.javaClass.simpleName)
                if (id != null) sb.append(" #").append(id)
                if (!text.isNullOrBlank()) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
                if (v.isClickable) sb.append(" (tap)")
                sb.append('\n')
            }
        }
        return sb.toString()
    }

    /** The topmost visible view whose id name or shown text is [key]. */
    fun find(key: String): View? {
        for (root in roots().reversed()) {
            val views = mutableListOf<View>()
            all(root, views)
            views.firstOrNull { idName(it) == key }?.let { return it }
            views.firstOrNull { (it as? TextView)?.text?.toString()?.trim() == key }?.let { return it }
        }
        return null
    }

    /** [find], scrolling the lists and pages on screen down to it when it is below the fold. */
    private fun reach(key: String): View? {
        repeat(40) {
            find(key)?.let { if (!it.getGlobalVisibleRect(Rect())) it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); return it }
            val scrollable = roots().reversed().flatMap { root -> mutableListOf<View>().also { all(root, it) }.reversed() }
                .firstOrNull { it.canScrollVertically(1) && it.isShown } ?: return null
            if (scrollable is AbsListView) scrollable.scrollListBy(scrollable.height / 2) else scrollable.scrollBy(0, scrollable.height / 2)
            settle(300)
        }
        return find(key)
    }

    /** [look] for [key], waiting up to 10 s for a view that the app has yet to show (after a server's answer, say). */
    private fun awaited(key: String, look: (String) -> View?): View? {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            look(key)?.let { return it }
            if (System.currentTimeMillis() > end) return null
            settle(200)
        }
    }

    /** A tap on a view, or on a row of a list, which picks it. */
    fun tap(key: String) {
        var view = awaited(key, ::reach) ?: error("nothing on screen is called \"$key\"")
        while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list != null && !view.isClickable) {
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else if (view.isEnabled) view.performClick() // a finger on a disabled view does nothing
        settle()
    }

    /** Picks [option] in the list of the dialog on top. */
    fun pick(option: String) {
        val list = roots().last().findViewById<ListView>(android.R.id.list)!!
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == option }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        settle(300)
    }

    fun type(key: String, text: String) {
        val view = awaited(key, ::find) as? EditText ?: error("no text field \"$key\" on screen")
        view.setText(text)
        settle(300)
    }

    /** A swipe to the next page of a pager, or a pull down on a refresh layout, as a user's finger does. */
    fun swipe(key: String) {
        when (val view = find(key)) {
            is androidx.viewpager2.widget.ViewPager2 -> view.setCurrentItem(view.currentItem + 1, false)
            is androidx.viewpager.widget.ViewPager -> view.setCurrentItem(view.currentItem + 1, false)
            is SmartRefreshLayout -> view.autoRefresh()
            else -> error("no pager or refresh layout \"$key\" on screen")
        }
        settle(500)
    }

    /** The back key: it closes the dialog or pop-up on top, else goes back from the activity. */
    fun back() {
        val top = roots().last()
        if (top === current?.window?.decorView) current?.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The user closes the app (every screen of it); its data stays for the next [launch]. */
    fun close() {
        stack.toList().forEach { it.activity.finish() }
        settle()
    }

    /** Draws the screen (activity, then each window over it, centred) into a PNG. */
    fun screenshot(file: File) {
        val roots = roots()
        val base = roots.firstOrNull() ?: return
        val width = base.width.coerceAtLeast(1)
        val height = base.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEachIndexed { index, root ->
            canvas.save()
            if (index > 0) {
                canvas.drawColor(0x66000000)
                canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
