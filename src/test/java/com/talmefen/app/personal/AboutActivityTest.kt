/*
 * Checks that the About page fills in the contact fields from the stub ApiServer's answer. The
 * app's network is pointed at the server through DebugEnvMgr before the activity is built, because
 * the page loads its data on start.
 */
package com.talmefen.app.personal

import android.os.Looper
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.personal.ui.AboutActivity
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * About / contact us: the page shows the company's phones and address from the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AboutActivityTest {

    @Test
    fun showsCompanyContacts() {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val address = activity.findViewById<TextView>(R.id.tv_address)!!
        // Waits up to 10 s of real time. Every 50 ms the main looper is idled so callbacks posted
        // by the network response can run. The loop ends as soon as the address is filled; on
        // timeout the assertion fails on an empty text.
        val end = System.currentTimeMillis() + 10_000
        while (address.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("示例市示例区示例路1号", address.text.toString())
        assertEquals("400-000-0000", activity.findViewById<TextView>(R.id.tv_cooperate_tel)!!.text.toString())
    }
}
