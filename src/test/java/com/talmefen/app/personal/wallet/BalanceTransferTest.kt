package com.talmefen.app.personal.wallet

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Wallet: "我的钱包" shows the account balance; transferring it to the bound card empties the account
 * (the tile then opens the card's recharge page with the card balance raised), and the balance
 * detail lists the transfer.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceTransferTest {
    private val iccid = "89860012345678900011"

    private fun transferred() = loggedIn().bindCard(iccid).mineTab().apply {
        tap("ll_my_wallet")
        assertEquals("BalanceActivity", current!!.javaClass.simpleName)
        assertEquals("20.00", (find("balance_value") as TextView).text.toString())
        tap("show_transfer_dialog")
        assertEquals("20.00", (find("dialog_transfer_balance_value") as TextView).text.toString())
        tap("tv_sure")
        assertEquals("转移成功，跳转中", ShadowToast.getTextOfLatestToast())
        assertEquals("MainActivity", current!!.javaClass.simpleName)
        mineTab()
        tap("ll_my_wallet")
        assertEquals("PreCardRechargeActivity", current!!.javaClass.simpleName)
    }

    @Test
    fun transferMovesTheAccountBalanceToTheCard() {
        val host = transferred()
        assertEquals("20.00", (host.find("tv_available_balance") as TextView).text.toString())
    }

    @Test
    fun balanceDetailListsTheTransfer() {
        val host = transferred()
        host.tap("top_bar_right_text")
        assertEquals("ReChargeListActivity", host.current!!.javaClass.simpleName)
        assertEquals("+20.00元", (host.find("trade_num") as TextView).text.toString())
    }
}
