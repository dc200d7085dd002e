package com.talmefen.app.device

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A master/slave card's network optimisation from "我的": switch the SIM the card uses, and back. */
@RunWith(RobolectricTestRunner::class)
class NetworkOptimizationTest {
    /** The operator of the row offering the switch (the SIM not in use). */
    private fun AppHost.switchable(): String {
        val row = find("network_optimization_adapter_switch_iv")!!.parent as ViewGroup
        return row.findViewById<TextView>(R.id.network_optimization_adapter_operator_name)!!.text.toString()
    }

    @Test
    fun switchTheSimInUse() {
        val host = loggedIn("13800000092").bindCard("89860012345678900101")
        host.tap("navigation_mine")
        host.tap("网络优选")
        host.until("the SIMs") { host.find("network_optimization_adapter_switch_iv") != null }
        assertEquals(host.screen(), 2, (host.find("network_optimization_page_rv") as RecyclerView).adapter!!.itemCount)
        assertEquals(host.screen(), "中国联通", host.switchable())

        host.tap("network_optimization_adapter_switch_iv")
        host.tap("确定")
        host.until("the switch") { host.find("content_tips") != null }
        assertEquals(host.screen(), "切换成功，设备将使用联通4G上网", (host.find("content_tips") as TextView).text)
        host.tap("我已知晓")
        assertEquals(host.screen(), "MainActivity", host.current!!.javaClass.simpleName)

        host.tap("网络优选")
        host.until("the SIMs") { host.find("network_optimization_adapter_switch_iv") != null }
        assertEquals(host.screen(), "中国移动", host.switchable())

        // switching back: the app names the spare SIM now in use as the card
        host.tap("network_optimization_adapter_switch_iv")
        host.tap("确定")
        host.until("the switch") { host.find("content_tips") != null }
        assertEquals(host.screen(), "切换成功，设备将使用移动4G上网", (host.find("content_tips") as TextView).text)
    }
}
