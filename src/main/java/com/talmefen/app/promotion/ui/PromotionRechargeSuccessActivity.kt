/*
 * Shows the outcome of a promotion recharge. initView reads the order number from the "orderNum"
 * extra. initData broadcasts "refresh" on the "home" LiveDataBus channel and then asks the view
 * model for the amount. createObserver renders each page state through a status layout that wraps
 * the scroll view. refreshData reads orderNo, so it relies on initView having run before initData.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPromotionRechargeSuccessBinding
import com.talmefen.app.promotion.viewmodel.PromotionRechargeSuccessVm
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class PromotionRechargeSuccessActivity : MviBaseActivity<PromotionRechargeSuccessVm,ActivityPromotionRechargeSuccessBinding>(){

    /**
     * Stays empty if the extra is absent, and the empty value is still passed to getMoney.
     */
    private var orderNo=""

    //缺省页
    private val mLayoutManager: StatusLayoutManager by lazy {
        // Built on first use. The empty-state click only shows loading, while the error-state
        // click also reloads through refreshData.
        StatusLayoutManager.Builder(mDatabind.successScrollView as View)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                }

                override fun onErrorChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                    refreshData()
                }

                override fun onCustomerChildClick(view: View) {

                }
            }).build()
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * The top bar's "complete" action only closes the screen. It does not wait for the load to
     * finish.
     */
    override fun configRightTextAction(): RightTextAction? {
        return RightTextAction(
            text = ResourceUtil.getString(R.string.app_main_complete),
            listener = {
                finish()
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        orderNo=intent.getStringExtra("orderNum")?:""
    }

    override fun initData() {
        super.initData()
        // Tells listeners on the "home" channel to reload before this screen fetches its own data.
        LiveDataBus.get().with("home").value = "refresh"
        refreshData()
    }

    private fun refreshData(){
        mViewModel.getMoney(orderNo)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.promotionRechargeUiState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // Text comes straight from bean.couponAmount with no formatting, so a null
                    // amount would print as "null".
                    mDatabind.rechargeSuccessMoney.text="充值激活成功，已到账${it.bean.couponAmount}"
                }

                PageState.EMPTY -> {
                    // Empty data reuses the error layout with fixed text, so tapping it goes
                    // through onErrorChildClick and retries the request.
                    mLayoutManager.setErrorText("数据为空")
                    mLayoutManager.showErrorLayout()
                }

                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                else -> {
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_promotion_recharge_success
    }
}
