/*
 * Shows the user's commission figures and hosts a CommissionListFragment inside the page. initData
 * calls getMoney, and a SUCCESS on moneyUiState writes the total, withdrawn and pending amounts
 * into the layout. The pending amount is also kept for the "提现" top-bar action, which opens
 * WithdrawalActivity with that amount as "money". A "refresh" string on the "myInvitation" bus
 * channel requests the figures again, so other screens can trigger an update.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.StatusBarUiConfig
import com.talmefen.app.base.ui.StatusBarUiState
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityMyInvitationBinding
import com.talmefen.app.personal.viewmodel.MyInvitationVM
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class MyInvitationActivity : MviBaseActivity<MyInvitationVM, ActivityMyInvitationBinding>() {
    /**
     * Stays "" until a SUCCESS with a bean arrives, so tapping the action earlier passes an empty
     * "money".
     */
    private var mPendingWithdrawal = ""

    override fun layoutId(): Int {
        return R.layout.activity_my_invitation
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val fg = CommissionListFragment.getInstance()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.my_invitation_commission_list_fragment, fg)
            commit()
        }
    }

    override fun configStatusBarUi(): StatusBarUiConfig =
        StatusBarUiConfig(
            modeOneState = StatusBarUiState.APP_COLOR,
            modeTwoState = StatusBarUiState.IMMERSIVE,
            modeThreeState = StatusBarUiState.IMMERSIVE,
            modeFourState = StatusBarUiState.IMMERSIVE
        )

    override fun initData() {
        super.initData()
        refreshData()
    }

    private fun refreshData() {
        mViewModel.getMoney()
    }

    override fun configRightTextAction(): RightTextAction {
        return RightTextAction(text = "提现") {
            val bundle = Bundle()
            bundle.putString("money", mPendingWithdrawal)
            launchActivity(bundle, WithdrawalActivity::class.java)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Any other string on this channel is ignored.
        LiveDataBus.get().with("myInvitation", String::class.java)
            .observe(this, { action ->
                if ("refresh" == action)
                    refreshData()
            })

        mViewModel.moneyUiState.observe(this, { result ->
            when (result.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // A SUCCESS with a null bean only closes the dialog and leaves the shown
                    // figures and stored amount unchanged.
                    result.bean?.run {
                        mDatabind.myInvitationAllCommissionValue.text = totalCommission
                        mDatabind.myInvitationCashWithdrawalAlreadyValue.text = withdrawn
                        // A null pendingWithdrawal is stored as "", while the text view receives
                        // the null directly.
                        mPendingWithdrawal = pendingWithdrawal ?: ""
                        mDatabind.myInvitationCashWithdrawalWaitValue.text = pendingWithdrawal
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    // Shows the error message carried by the page state; the figures already on
                    // screen stay as they were.
                    ToastUtil.showInMid(result.pageState.errorInfo.msg)
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("数据为空")
                }

            }
        })
    }
}
