/*
 * Function object that re-queries the order's pay status using AppData's current order number.
 */
package com.talmefen.app.promotion.ui

import com.talmefen.app.base.network.AppData

internal class SureOrderPayQuery1(
    private val activity: SureOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
    }
}
