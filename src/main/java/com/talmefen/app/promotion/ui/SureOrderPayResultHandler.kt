/*
 * Turns a quick-pay result into the next step. Success asks the activity's view model for the
 * order's pay status, using AppData's current order number. Failure and cancellation each show a
 * centered toast, and any other result is ignored.
 */
package com.talmefen.app.promotion.ui

import com.talmefen.app.base.network.AppData
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.utils.ToastUtil

internal class SureOrderPayResultHandler(
    private val activity: SureOrderActivity
) : (CloudQuickPayResult) -> Unit {
    override fun invoke(result: CloudQuickPayResult) {
        when (result) {
            CloudQuickPayResult.SUCCESS -> {
                activity.mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }
            CloudQuickPayResult.FAIL -> ToastUtil.showInMid("支付失败")
            CloudQuickPayResult.CANCEL -> ToastUtil.showInMid("您取消了支付")
            else -> {}
        }
    }
}
