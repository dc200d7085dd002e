/*
 * Holds the page state, payment info and an optional repay message; by default the state is
 * SUCCESS, the PayInfoBean is a placeholder and there is no message.
 */
package com.talmefen.app.device.vm

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DeviceOrderPackageUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPackageInfo: PayInfoBean = PayInfoBean("", "", -1, null, ""),
    val repayMessage: String? = null
) : BaseUiState
