package com.talmefen.app.personal

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * App upgrade at start: once the operator publishes a forced version, the start shows the upgrade
 * dialog without a cancel button and goes no further, also not on back.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    @Test
    fun forcedVersionBlocksTheStart() {
        val server = ApiServer.shared().apply { reset() }
        server.publishVersion("1.0.1", 2, true, "修复了已知问题")
        val host = AppHost(server).pointAppAtServer().launch()
        assertEquals("修复了已知问题", (host.find("update_content") as TextView).text.toString())
        assertNull(host.screen(), host.find("update_negative_button"))
        // Back goes to the dialog on top, which cannot be cancelled.
        ShadowDialog.getLatestDialog().onBackPressed()
        host.settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("SplashActivity", host.current!!.javaClass.simpleName)
        assertNull(host.find("rb_agree"))
    }
}
