package com.talmefen.app.base.crash

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import com.talmefen.app.R
import com.talmefen.app.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** An uncaught error opens the crash screen (installed at start), whose details copy and whose button restarts the app. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun keepHandler() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    @After
    fun restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    @Test
    fun uncaughtErrorShowsCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom in test"))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(DefaultErrorActivity::class.java, intent).setup().get()
        activity.findViewById<Button>(R.id.crash_error_activity_more_info_button)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("boom in test"))

        // The restart activity is the launcher, the splash.
        activity.findViewById<Button>(R.id.crash_error_activity_restart_button)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
