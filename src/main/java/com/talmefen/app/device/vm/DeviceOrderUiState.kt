/*
 * Holds the page state, package info and the available payment ways for a device order screen. The
 * defaults are SUCCESS, a default PackageInfoBean and an empty mutable list that callers can fill
 * in place.
 */
package com.talmefen.app.device.vm

import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DeviceOrderUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val packageInfoBean: PackageInfoBean = PackageInfoBean(),
    val payWayList: MutableList<PayWay> = ArrayList()             //支付方式
) : BaseUiState
