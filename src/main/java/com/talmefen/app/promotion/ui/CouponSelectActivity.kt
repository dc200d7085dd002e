/*
 * Lets the user pick several usable coupons and returns them as a list on the LiveDataBus key
 * "coupon". initData requests the coupons using values from AppData. On success, the adapter gets
 * the rule list, the coupon list and the current comma-joined couponId as its default selection.
 * Each adapter action callback replaces listSelectBean and rebuilds couponId from it. On confirm,
 * if no action ever filled the list, the ids from the intent are matched against the adapter data
 * to build the list.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityCouponSelectBinding
import com.talmefen.app.promotion.adapter.NewCouponSelectAdapter
import com.talmefen.app.promotion.bean.UsableCouponListV3VO
import com.talmefen.app.promotion.viewmodel.CouponSelectViewModel
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class CouponSelectActivity :
    MviBaseActivity<CouponSelectViewModel, ActivityCouponSelectBinding>() {

    val couponListAdapter: NewCouponSelectAdapter by lazy {
        NewCouponSelectAdapter()
    }

    /**
     * Replaced as a whole by each adapter action callback, and posted on confirm.
     */
    var listSelectBean: MutableList<UsableCouponListV3VO> = ArrayList()

    /**
     * Comma-separated coupon ids. It starts from the "couponId" extra and is rebuilt after every
     * adapter action.
     */
    var couponId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setClick(ProxyClick())
        couponId = intent.getStringExtra("couponId") ?: ""
        mDatabind.couponList.run {
            layoutManager =
                LinearLayoutManager(this@CouponSelectActivity)
            adapter = couponListAdapter
        }
        couponListAdapter.setActionClick {
            listSelectBean = it.toMutableList()
            couponId = ""
            // Joins ids in list order; for example, coupons A then B give "A" after the first step
            // and "A,B" after the second.
            listSelectBean.forEach { coupon ->
                couponId = if (TextUtils.isEmpty(couponId)) {
                    coupon.couponId ?: ""
                } else {
                    "$couponId,${coupon.couponId}"
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getCouponUsableList(
            AppData.getInstance().agentPackageId,
            AppData.getInstance().realNameIccid,
            AppData.getInstance().mobile,
            AppData.getInstance().effectType
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.couponListUiState.observe(this) { uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    uiState.bean?.also { listData ->
                        listData.couponRuleV3VOList?.also {
                            couponListAdapter.setCouponRuleV3VO(it.toMutableList())
                        }
                        couponListAdapter.setNewInstance(listData.usableCouponListV3VOList?.toMutableList())
                        // Hands the current id string to the adapter as its default selection
                        // after the list has been replaced.
                        couponListAdapter.setDefaultCouponId(couponId)
                    }
                }

                // On failure, the error message is shown as a toast and the list is left
                // unchanged.
                PageState.ERROR -> ToastUtil.showInMid(uiState.pageState.errorInfo.msg)

                else -> {}
            }
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int = R.layout.activity_coupon_select

    inner class ProxyClick {
        fun selectCoupon() {
            // Only when an id string exists and no adapter action has filled the list. Each
            // adapter item is compared with every split id, and ids absent from the data add
            // nothing.
            if (!TextUtils.isEmpty(couponId) && listSelectBean.size == 0) {

                couponListAdapter.data.forEach { couponBean ->
                    couponId.split(",").forEach {
                        if (couponBean.couponId == it) {
                            listSelectBean.add(couponBean)
                        }
                    }
                }
                LiveDataBus.get().with("coupon").value = listSelectBean
                finish()
            } else {
                // Posts the list as it stands, which may be empty, and closes.
                LiveDataBus.get().with("coupon").value = listSelectBean
                finish()
            }
        }
    }
}
