/*
 * Shows the current card's balance and coupon amounts, and links to the recharge, promotion,
 * coupon and balance-detail screens. onResume asks the view model for the card info keyed by
 * AppData's realNameIccid, and the cardMoneyUiState observer fills the views from the result. The
 * recharge button either opens PreCardRechargeActivity directly or, when
 * BuildConfig.RECHARGE_NEED_CHECK is set, calls rechargeCheck first. The canRecharge observer then
 * opens that page or shows the returned description in a prompt dialog.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityCardBalanceBinding
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.personal.viewmodel.CardBalanceVm
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState

class CardBalanceActivity : MviBaseActivity<CardBalanceVm, ActivityCardBalanceBinding>() {


    /**
     * The title depends on AppData.instance.deviceCard(): the device-balance string when true, the
     * card-balance string otherwise. It is set on the bound top bar before that bar is returned.
     */
    override fun getTopBar(): ITopBar {
        val title = if (AppData.instance.deviceCard()) {
            getString(R.string.app_main_device_balance)
        } else {
            getString(R.string.app_main_card_balance)
        }
        mDatabind.topBar.setTitle(title)
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Giving the binding the view model and a ProxyClick lets layout expressions read state
        // and call the click handlers below.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
    }

    /**
     * The right-hand top-bar text opens ReChargeListActivity with the balance history.
     */
    override fun configRightTextAction(): RightTextAction {
        return RightTextAction(
            drawable = null,
            textColor = null,
            text = ResourceUtil.getString(R.string.app_main_balance_detail),
            listener = {
                launchActivity(ReChargeListActivity::class.java)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in initView means coming back from a recharge screen shows
        // the new balance.
        mViewModel.getInfo(AppData.instance.realNameIccid)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.cardMoneyUiState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    mDatabind.cardBalanceMoneyValue.text = it.bean.cardBalance
                    mDatabind.cardBalanceCardNum.text = it.bean.iccid
                    // The coupon fields are written only for pre-recharge cards or device cards;
                    // otherwise they keep whatever they already show.
                    if (it.bean.preRechargeFlag() || AppData.instance.deviceCard()) {
                        // The yuan suffix is added to couponAmount, and a null flowCouponAmountStr
                        // is shown as empty text.
                        mDatabind.cardBalanceCouponValue.text = it.bean.couponAmount + "元"
                        mDatabind.cardBalanceCouponDataValue.text = it.bean.flowCouponAmountStr ?: ""
                    }
                }

                PageState.ERROR -> {
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                PageState.EMPTY -> {
                    ToastUtil.showInMid("获取的信息为空")
                }
                else -> {}
            }
        }

        // LOADING opens the loading dialog, and every other handled state closes it first. On
        // SUCCESS, can = true opens the recharge page; false shows desc in the prompt dialog.
        mViewModel.canRecharge.observe(this){
            when(it.pageState){
                PageState.LOADING ->{
                    showLoadingDialog()
                }
                PageState.SUCCESS ->{
                    closeLoadingDialog()
                    if(it.can){
                        launchActivity(PreCardRechargeActivity::class.java)
                    } else{
                        mPromptDialog.setContent(it.desc).show()
                    }
                }
                PageState.ERROR ->{
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                PageState.EMPTY ->{
                    closeLoadingDialog()
                    ToastUtil.showInMid("信息为空")
                }
                else -> {}
            }
        }
    }

    inner class ProxyClick {
        fun goToRechargePage() {
            // The build flag decides whether the server check runs. Without it, the recharge page
            // opens with no check and canRecharge is never triggered from here.
            if(BuildConfig.RECHARGE_NEED_CHECK){
                mViewModel.rechargeCheck(AppData.instance.realNameIccid)
            }else{
                launchActivity(PreCardRechargeActivity::class.java)
            }
        }

        fun goToActPage() {
            // With no card bound, only a toast asking the user to bind one is shown and the
            // promotion list is not opened.
            if (AppData.instance.emptyCard()) {
                CustomToast(
                    context = this@CardBalanceActivity,
                    message = ResourceUtil.getString(R.string.app_main_bind_card_tip)
                ).show()
                return
            }
            launchActivity(PromotionListActivity::class.java)
        }

        fun goToCouponPage() {
            launchActivity(CouponDetailActivity::class.java)
        }

        fun goToDataCouponPage() {
            launchActivity(CouponDataDetailActivity::class.java)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_card_balance
    }

    /**
     * Lazy, so the dialog is built the first time a recharge check is refused and reused after
     * that.
     */
    private val mPromptDialog by lazy {
        PromptProDialog(this)
    }
}
