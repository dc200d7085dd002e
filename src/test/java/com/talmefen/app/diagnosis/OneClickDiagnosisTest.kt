/*
 * Opens the one-click diagnosis page from the Mine tab for a bound card and checks both of its
 * states. Before the run, only the no-diagnosis wrapper is shown; after btn_start_diagnosis, the
 * carrier's report fills the network, SIM and online sections. The text helper casts whatever find
 * returns, so it throws for a hidden or missing view instead of giving null.
 */
package com.talmefen.app.diagnosis

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "我的" → 一键诊断 asks the carrier's report for the bound card and shows it. */
@RunWith(RobolectricTestRunner::class)
class OneClickDiagnosisTest {
    private fun AppHost.text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun carrierReportForTheBoundCard() {
        val host = loggedIn("13800000093").bindCard("89860012345678900011")
        host.tap("navigation_mine")
        host.tap("one_click_diagnosis")
        assertEquals(host.screen(), "OneClickDiagnosisPage", host.current!!.javaClass.simpleName)
        assertNotNull(host.find("no_diagnosis_wrapper"))
        assertNull(host.find("diagnosis_result_wrapper"))
        assertNull(host.screen(), host.find("network_status_content")) // no result before the run

        host.tap("btn_start_diagnosis")
        // The report arrives asynchronously; the network status field appearing is taken as the
        // sign that the result is shown.
        host.until("the carrier's report") { host.find("network_status_content") != null }
        assertNull(host.screen(), host.find("no_diagnosis_wrapper"))
        assertEquals(host.screen(), "未断网", host.text("network_status_content"))
        assertEquals("在用", host.text("sim_card_status_content"))
        assertEquals("无需处理", host.text("sim_card_status_advice"))
        assertEquals("在线", host.text("online_status_content"))
        // sections the report leaves out are hidden with all they hold
        for (view in listOf("quota_based_disconnect_content", "self_disconnect_advice", "manual_speed_limit_desc",
                "device_sim_binding_type", "geo_restriction_content", "iot_blacklist_code", "directional_access_code")) {
            // Each absent view's key is the failure message, so a section that should be hidden is
            // named when it shows.
            assertNull(view, host.find(view))
        }
    }
}
