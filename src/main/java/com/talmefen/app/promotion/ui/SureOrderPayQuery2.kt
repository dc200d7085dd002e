/*
 * Callable that asks the activity's view model to check pay status for AppData's order number.
 */
package com.talmefen.app.promotion.ui

import com.talmefen.app.base.network.AppData

internal class SureOrderPayQuery2(
    private val activity: SureOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
    }
}
