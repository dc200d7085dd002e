/*
 * Both tests open My invitation from the Mine tab of a signed-in host and read TextViews by id
 * name through text(). The first checks a fresh account: 30.00 in total, 0.00 withdrawn and 30.00
 * waiting, plus the title of the commission order. The second withdraws 10 through
 * WithdrawalActivity and closes the success dialog back to the invitation page. It then checks
 * 10.00 withdrawn and 20.00 waiting (30.00 − 10.00), and opens the withdrawal record.
 */
package com.talmefen.app.personal.invite

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "我的" → "我的邀请": the commission totals and the commission orders; a withdrawal of part of it
 * lowers what is left to withdraw and shows in the withdrawal records.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationWithdrawalTest {

    /**
     * find looks a view up by its id name, and the cast fails if that view is not a TextView.
     */
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    /**
     * apply hands back the host once the assertion confirms that My invitation is in front.
     */
    private fun invitation(): AppHost = loggedIn().apply {
        tap("navigation_mine")
        tap("personal_fragment_my_invitation")
        assertEquals("MyInvitationActivity", current!!.javaClass.simpleName)
    }

    @Test
    fun invitationShowsCommission() {
        val host = invitation()
        assertEquals("30.00", text(host, "my_invitation_all_commission_value"))
        assertEquals("0.00", text(host, "my_invitation_cash_withdrawal_already_value"))
        assertEquals("30.00", text(host, "my_invitation_cash_withdrawal_wait_value"))
        assertEquals("下单商品：5G随身WiFi", text(host, "item_commission_title"))
    }

    @Test
    fun withdrawalShowsInTheRecords() {
        val host = invitation()
        // On My invitation the top bar's right text opens WithdrawalActivity.
        host.tap("top_bar_right_text")
        assertEquals("WithdrawalActivity", host.current!!.javaClass.simpleName)
        host.type("withdrawal_money_value", "10")
        host.type("withdrawal_name_value", "张三")
        host.type("withdrawal_account_value", "zhangsan@example.com")
        host.tap("withdrawal_button")
        assertEquals("提现成功", text(host, "dialog_success_title"))
        // Closing the success dialog returns to My invitation, whose figures now include the
        // withdrawal.
        host.tap("dialog_success_bottom_tv")
        assertEquals("MyInvitationActivity", host.current!!.javaClass.simpleName)
        assertEquals("10.00", text(host, "my_invitation_cash_withdrawal_already_value"))
        assertEquals("20.00", text(host, "my_invitation_cash_withdrawal_wait_value"))

        // The first tap goes from My invitation to WithdrawalActivity, and the second tap, on that
        // page's own top bar, opens the records.
        host.tap("top_bar_right_text")
        host.tap("top_bar_right_text")
        assertEquals("WithdrawalRecordActivity", host.current!!.javaClass.simpleName)
        assertEquals("提现金额(元)：10.00", text(host, "item_withdrawal_record_money"))
        // A withdrawal that has just been made is listed with the status processing.
        assertEquals("转账状态：处理中", text(host, "item_withdrawal_record_status"))
    }
}
