/*
 * Builds WithdrawalActivity on its own under a plain Application, so setUp first initialises Ktx
 * and MMKV in the app's files directory. The form tests fill the amount, name and account
 * EditTexts, click the button, and read the latest toast to see which check stopped the submit.
 * The other tests cover MoneyUtil's yuan-to-cent conversion and the input rule on the amount
 * field.
 */
package com.talmefen.app.personal

import android.app.Application
import com.milarix.basemvvm.base.Ktx
import com.talmefen.app.R
import com.talmefen.app.personal.ui.WithdrawalActivity
import com.talmefen.app.utils.MoneyUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import android.widget.TextView

/**
 * Withdraw commission: the form is checked in order and nothing is sent while a field is
 * missing; an empty Alipay account is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawalActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.init(app)
        // MMKV keeps its files in an mmkv folder under the app's files directory, and it is set up
        // before any activity is built.
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun emptyAccountIsRefused() {
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        // The button's label is read from its inner text view, loading_button_tv.
        assertEquals("提现", activity.findViewById<TextView>(R.id.loading_button_tv)!!.text.toString())
        activity.findViewById<EditText>(R.id.withdrawal_money_value)!!.setText("10")
        activity.findViewById<EditText>(R.id.withdrawal_name_value)!!.setText("张三")
        activity.findViewById<EditText>(R.id.withdrawal_account_value)!!.setText("")
        activity.findViewById<android.view.View>(R.id.withdrawal_button)!!.performClick()
        // With the amount and name filled, an empty account gives this toast.
        assertEquals("请输入支付宝真实账户名", ShadowToast.getTextOfLatestToast())

        // Clearing the amount while the account is still empty gives the amount message, so the
        // amount is checked before the account.
        activity.findViewById<EditText>(R.id.withdrawal_money_value)!!.setText("")
        activity.findViewById<android.view.View>(R.id.withdrawal_button)!!.performClick()
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun amountConvertsToExactCents() {
        // Multiplying 0.29 by 100 as a double gives 28.999999999999996, which truncates to 28, and
        // the expected 29 shows that the conversion is exact.
        assertEquals(29, MoneyUtil.yuanToCent("0.29"))
    }

    @Test
    fun pastingASecondPointIsRefused() {
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val money = activity.findViewById<EditText>(R.id.withdrawal_money_value)!!
        money.setText("2.")
        // The whole append is refused: the text stays "2." rather than becoming "2.15" or "2.1.5".
        money.append("1.5")
        assertEquals("2.", money.text.toString())
    }
}
