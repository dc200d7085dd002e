/*
 * Invoked to query pay status again, reading the order number from AppData at call time.
 */
package com.talmefen.app.promotion.ui

import com.talmefen.app.base.network.AppData

internal class SureOrderPayQuery4(
    private val activity: SureOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
    }
}
