/*
 * Points the network layer at ApiServer, creates SettingActivity, clicks the update view, and then
 * polls until the latest toast equals the up-to-date string or ten seconds pass. The expected text
 * is read from the string resource rather than written out, so the comparison follows whatever the
 * resource holds.
 */
package com.talmefen.app.personal

import android.os.Looper
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.personal.ui.SettingActivity
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Settings hub, "check for updates": the server stand-in publishes no newer version, so the page
 * says the app is up to date instead of opening the upgrade dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SettingUpdateTest {

    @Test
    fun upToDateAppShowsTheTip() {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The toast is not there right after the click, which is why the loop below waits for it.
        activity.findViewById<android.view.View>(R.id.update)!!.performClick()
        val expected = activity.getString(R.string.app_main_already_the_latest_version)
        val end = System.currentTimeMillis() + 10_000
        // Each pass sleeps 50 ms and then idles the main looper so that posted callbacks,
        // including the toast, can run.
        while (ShadowToast.getTextOfLatestToast() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the deadline was reached, this fails and shows the last toast seen, which may be
        // null.
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }
}
