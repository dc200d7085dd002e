/*
 * Drives the device home's smart network selection panel through three openings: first it checks
 * which carrier card is marked, then it confirms a switch to another carrier, then it turns smart
 * selection on. The extension helpers read the panel's RecyclerView rows, so they only work while
 * the panel is open and its rows are laid out. Each opening is awaited with until because the rows
 * arrive after the app's request answers. Nothing is kept in the test between openings; each later
 * opening sees only what the server and the app remembered.
 */
package com.talmefen.app.device

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On device home, switch the device to another carrier's card, then turn smart selection on. */
@RunWith(RobolectricTestRunner::class)
class SmartNetSelectionTest {

    /**
     * The cast has no null check, so calling this while the panel is closed throws instead of
     * giving nothing.
     */
    private fun AppHost.rows(): RecyclerView = find("device_smart_net_selection_rv") as RecyclerView

    /** The operators shown checked, and whether the rows are greyed out. */
    private fun AppHost.checked(): List<String> = (0 until rows().childCount).map { rows().getChildAt(it) }.filter {
        // A row counts as checked when Robolectric's shadow records that its icon drawable was
        // created from svg_selected. Rows with any other icon are dropped, and the remaining rows'
        // content text gives the operator names in row order.
        shadowOf(it.findViewById<ImageView>(R.id.smart_net_selection_item_check_icon)!!.drawable).createdFromResId ==
                R.drawable.svg_selected
    }.map { (it.findViewById<View>(R.id.smart_net_selection_item_content) as android.widget.TextView).text.toString() }

    /**
     * Only the first row's foreground overlay is read, so this treats all rows as greyed together,
     * and it throws if the list has no rows yet.
     */
    private fun AppHost.greyed(): Boolean =
        rows().getChildAt(0).findViewById<View>(R.id.smart_net_selection_item_foreground)!!.visibility == View.VISIBLE

    @Test
    fun theCardSwitchedToStaysCheckedAndSmartSelectionGreysTheCardsOut() {
        val host = loggedIn("13800000073").bindCard("T80000000001")
        host.tap("tv_cancel") // the buy-package pop-up
        host.tap("智能选网")
        host.until("the cards") { host.find("device_smart_net_selection_rv") != null && host.checked() == listOf("中国移动") }
        assertEquals(host.screen(), listOf("中国移动"), host.checked())

        host.tap("中国联通")
        host.tap("device_smart_net_selection_confirm")
        assertNull(host.screen(), host.find("device_smart_net_selection_rv"))

        host.tap("智能选网")
        host.until("the cards") { host.find("device_smart_net_selection_rv") != null && host.checked() == listOf("中国联通") }
        assertEquals(host.screen(), listOf("中国联通"), host.checked())
        host.tap("device_smart_net_selection_switch")
        assertEquals(host.screen(), true, host.greyed())
        host.tap("device_smart_net_selection_cancel")

        host.tap("智能选网")
        // The childCount check keeps greyed() from reading a first row that does not exist while
        // the list is still empty.
        host.until("the cards") { host.find("device_smart_net_selection_rv") != null && host.rows().childCount > 0 && host.greyed() }
        assertEquals(host.screen(), emptyList<String>(), host.checked())
        assertEquals(true, host.greyed())
    }
}
