package com.talmefen.app.base.crash

import android.app.AlertDialog
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import com.talmefen.app.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** An uncaught error opens the crash screen, whose details can be copied and whose button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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
        CustomActivityOnCrash.install(app, CrashConfig())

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

        // No restart activity configured: the button closes the app.
        activity.findViewById<Button>(R.id.crash_error_activity_restart_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
