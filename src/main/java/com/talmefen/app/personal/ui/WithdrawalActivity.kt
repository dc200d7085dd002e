/*
 * Withdrawal screen where the user enters an amount, an Alipay real name and an account name, then
 * requests a withdrawal. The hint shows the withdrawable balance passed in by the caller.
 * ProxyClick checks each input in turn and stops at the first problem with a toast; only then does
 * it call WithdrawalViewModel.withdrawal. The result LiveData drives the loading dialog, error
 * toasts and the success dialog. On success, the success dialog finishes the activity.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityWithdrawalBinding
import com.talmefen.app.personal.dialog.SuccessDialog
import com.talmefen.app.personal.viewmodel.WithdrawalViewModel
import com.talmefen.app.utils.CashierInputFilter
import com.talmefen.app.utils.MoneyUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

//提现
class WithdrawalActivity :
    MviBaseActivity<WithdrawalViewModel, ActivityWithdrawalBinding>() {

    /**
     * Built lazily, so the dialog exists only after the first success; its callback finishes this
     * activity.
     */
    private val successDialog by lazy {
        SuccessDialog(
            this,
            "提现成功",
            "请注意在支付宝中查收，如果提现失败\n可在提现记录查看失败原因，重新提现"
        ) {
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_withdrawal

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        // The extra may be absent; isEmpty treats null like "", giving the generic hint. With
        // "12.50" the hint reads 可提现金额12.50元.
        val money = intent.getStringExtra("money")
        val placeHolder = if (TextUtils.isEmpty(money)) "请输入提现金额"
        else "可提现金额${money}元"
        mDatabind.withdrawalMoneyValue.hint = placeHolder
        setMoneyEditTextUi()
    }

    private fun setMoneyEditTextUi() {
        // Assigning a new array replaces every filter already set on the field, including any from
        // the layout.
        val inputFilters = arrayOfNulls<InputFilter>(1)
        inputFilters[0] = CashierInputFilter()
        mDatabind.withdrawalMoneyValue.filters = inputFilters
    }

    override fun configRightTextAction(): RightTextAction? {
        return RightTextAction(
            text = getString(R.string.app_main_withdrawal_record),
            listener = View.OnClickListener {
                launchActivity(WithdrawalRecordActivity().javaClass)
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.result.observe(this, Observer {
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.ERROR -> {
                    ToastUtil.showInMid(it.errorInfo.msg)
                    closeLoadingDialog()
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // Posts "refresh" on the "myInvitation" bus key so any screen observing that
                    // key can reload after the balance changes.
                    LiveDataBus.get().with("myInvitation").value = "refresh"
                    successDialog.show()
                }
                else -> {
                    closeLoadingDialog()
                }
            }
        })
    }

    inner class ProxyClick {
        fun withdrawal() {
            // Checks run in field order: amount, then real name, then account. The first failing
            // one shows its toast and returns without sending a request.
            val text = mDatabind.withdrawalMoneyValue.text.toString()
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showInMid("请输入提现金额")
                return
            }
            // The entered text is converted with MoneyUtil.yuanToCent. A result of exactly 0 is
            // rejected below.
            val fen = MoneyUtil.yuanToCent(text)
            if (fen == 0) {
                ToastUtil.showInMid("请输入大于0的金额")
                return
            }

            val realName = mDatabind.withdrawalNameValue.text.toString()
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showInMid("请输入支付宝真实姓名")
                return
            }

            val accountName = mDatabind.withdrawalAccountValue.text.toString()
            if (TextUtils.isEmpty(accountName)) {
                ToastUtil.showInMid("请输入支付宝真实账户名")
                return
            }

            // The phone number comes from the stored AppData session, not from this form, and is
            // not validated here.
            val phone = AppData.instance.mobile
            mViewModel.withdrawal(
                alipayAccount = accountName,
                alipayName = realName,
                phoneNo = phone,
                withdrawAmount = fen
            )
        }
    }
}
