/*
 * Starts the whole app on the test server through AppHost and signs in. It then hands an exception
 * to the default uncaught-exception handler the app installed at start. The test expects
 * DefaultErrorActivity with the stack trace in its intent. It copies the details to the clipboard
 * from the more-info dialog, then taps restart and waits until MainActivity is current again.
 */
package com.talmefen.app.base.crash

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.logIn
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** The app installs the crash screen at start: an uncaught error opens it, and "restart" starts the app again. */
@RunWith(RobolectricTestRunner::class)
class AppCrashTest {
    /**
     * The handler in place when the test instance is built; it is put back after each test so that
     * the handler the app installs does not carry into other tests.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(before)

    @Test
    fun uncaughtErrorInTheAppShowsCrashScreenWhichRestartsIt() {
        val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer()
            .launch().throughTermsAndGuide().logIn("13800000006")

        // Calls the handler directly instead of throwing, so the test thread itself does not end.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom in main"))
        host.settle(500)
        // host.screen() is passed as the failure message.
        assertEquals(host.screen(), "DefaultErrorActivity", host.current!!.javaClass.simpleName)
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(host.current!!.intent).contains("boom in main"))

        host.tap("crash_error_activity_more_info_button")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.settle(300)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("boom in main"))

        host.tap("crash_error_activity_restart_button")
        host.until("the app started again") { host.current?.javaClass?.simpleName == "MainActivity" }
        assertEquals(host.screen(), "MainActivity", host.current!!.javaClass.simpleName)
    }
}
