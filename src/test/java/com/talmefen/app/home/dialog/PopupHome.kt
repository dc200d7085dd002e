package com.talmefen.app.home.dialog

import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn

/** Logs in; the operators set [popups] on [iccid]'s home page (none: its state's own); the user binds it from home and is back there. */
fun homeWithPopups(phone: String, iccid: String, vararg popups: Map<String, Any?>): AppHost {
    val host = loggedIn(phone).tracked()
    if (popups.isNotEmpty()) host.server.setHomePopups(iccid, popups.toList())
    host.settle(3000)
    host.tap("tv_buy") // no card yet: "buy data" opens the bind page
    check(host.page == "BindCardActivity") { host.seen }
    host.type("iccid_input", iccid)
    host.tap("bind_card")
    host.settle(3000)
    check(host.page == "MainActivity") { host.seen }
    return host
}

val AppHost.page: String get() = current!!.javaClass.simpleName

/** The screen, and the stack of a crash page if the app crashed. */
val AppHost.seen: String
    get() = screen() + (current!!.intent.getStringExtra("com.talmefen.app.base.crash.EXTRA_STACK_TRACE") ?: "")

private var opened: AppHost? = null

/** The host to close after the test. */
fun AppHost.tracked(): AppHost = also { opened = it }

/**
 * After a test the user leaves the app: every page closes, so home's timers stop. Left open, the
 * home pages of one test keep re-showing their pop-ups in the next (Robolectric shares the main looper).
 */
fun closeHome() {
    val host = opened ?: return
    opened = null
    while (host.current != null) {
        host.current!!.finish()
        host.settle(50)
    }
}
