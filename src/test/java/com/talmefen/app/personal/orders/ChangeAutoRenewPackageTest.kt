/*
 * Binds an ICCID that the test treats as a pre-charge card and opens the change-package page from
 * the Mine tab, where package_now names the current package. Picking another package and
 * confirming twice leads to the success page, which shows the old and new names. Going back and
 * reopening the page shows the new package as current, so the change persists after the page is
 * left.
 */
package com.talmefen.app.personal.orders

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.wallet.mineTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Orders: for a pre-charge card, "我的" → "更换自动续订套餐" lists the other packages; the one
 * picked and confirmed becomes the package the card renews with.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeAutoRenewPackageTest {
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun pickedPackageBecomesTheRenewal() {
        // mineTab is a helper from the wallet tests, which leaves the host on the Mine tab.
        val host = loggedIn().bindCard("89860012345678900022").mineTab()
        host.tap("更换自动续订套餐")
        assertEquals("ChangePackageActivity", host.current!!.javaClass.simpleName)
        assertEquals("月享100G", text(host, "package_now"))
        host.tap("月享30G")
        // sure_select confirms the pick on the page, and tv_sure confirms the dialog that follows
        // it.
        host.tap("sure_select")
        host.tap("tv_sure")
        assertEquals("ChangePackageSuccessActivity", host.current!!.javaClass.simpleName)
        assertEquals("月享100G", text(host, "package_old"))
        assertEquals("月享30G", text(host, "package_new"))
        // back() returns to the Mine tab, and reopening reads the current package again.
        host.back()
        host.tap("更换自动续订套餐")
        assertEquals("月享30G", text(host, "package_now"))
    }
}
