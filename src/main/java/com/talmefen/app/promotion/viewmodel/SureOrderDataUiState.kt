/*
 * Holds one screen's state: a PageState defaulting to SUCCESS, order balance and package beans,
 * payment ways and a composite-pay flag, while coupon and activity data stay null until set.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class SureOrderDataUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderBalanceBean: OrderBalanceBean = OrderBalanceBean(),
    val packageInfoBean: PackageInfoBean = PackageInfoBean(),
    val payWayList: List<PayWay> = arrayListOf(),//支付的列表
    val supportCompositePay: Boolean = false,//是否是组合支付

    val usableCoupon: CouponUsableListBean? = null,
    val actBean: ActivityDetailBean? = null,
) : BaseUiState
