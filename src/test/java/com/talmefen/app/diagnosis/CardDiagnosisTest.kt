/*
 * Walks from the Mine tab into the diagnosis page for a card that is not real-named. Once the run
 * reports 诊断完成, it checks every row's title and status, then taps one-click repair and dismisses
 * its prompt back to MainActivity. The title and status helpers look a row up by its key and read
 * two TextViews inside it, so they throw if the row is missing.
 */
package com.talmefen.app.diagnosis

import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "我的" → 智能诊断 runs the six checks on the bound card, then one-click repair. */
@RunWith(RobolectricTestRunner::class)
class CardDiagnosisTest {
    private fun AppHost.status(row: String) =
        find(row)!!.findViewById<TextView>(R.id.diagnosis_content_status)!!.text.toString()
    private fun AppHost.title(row: String) =
        find(row)!!.findViewById<TextView>(R.id.diagnosis_content_title)!!.text.toString()

    @Test
    fun diagnosisFromMineTabThenOneClickRepair() {
        // a card not yet real-named: one check fails
        val host = loggedIn("13800000091").bindCard("89860012345678900033")
        host.tap("navigation_mine")
        host.tap("ll_diagnosis")
        // The safe cast lets the wait poll before the status view exists, giving false instead of
        // throwing.
        host.until("the diagnosis") { (host.find("activity_diagnosis_status") as? TextView)?.text == "诊断完成" }
        assertEquals(host.screen(), "DiagnosisActivity", host.current!!.javaClass.simpleName)
        assertEquals(host.screen(), "诊断完成", (host.find("activity_diagnosis_status") as TextView).text)
        assertEquals("实名状态", host.title("activity_diagnosis_real_name_status"))
        assertEquals("未实名", host.status("activity_diagnosis_real_name_status"))
        // each row is titled with its check, as ApiService names them
        for ((row, title) in listOf("package_order" to "套餐订购", "package_execute" to "套餐执行",
                "card_status" to "卡状态", "imei_identify" to "IMEI识别", "imei_changed" to "IMEI变更")) {
            // The row key is the assertion message, so a failure names the check that broke.
            assertEquals(row, title, host.title("activity_diagnosis_$row"))
            assertEquals(row, "正常", host.status("activity_diagnosis_$row"))
        }

        // Checked before tapping, so a disabled button shows as its own failure rather than as a
        // timeout waiting for the prompt.
        assertTrue(host.find("activity_diagnosis_one_click_button")!!.isEnabled)
        host.tap("一键修复")
        host.until("the prompt") { host.find("content_tips") != null }
        assertEquals(host.screen(), "一键诊断可检测设备与网络状态", (host.find("content_tips") as TextView).text)
        host.tap("tv_dismiss") // the prompt closes the page
        assertEquals(host.screen(), "MainActivity", host.current!!.javaClass.simpleName)
    }
}
