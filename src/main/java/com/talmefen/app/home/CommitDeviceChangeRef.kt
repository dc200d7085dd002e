/*
 * Adapts the fragment's commitDeviceChangeInfo to a four-argument function type. It passes the
 * ICCID, change reason, shipping address and picture path through in the same order.
 */
package com.talmefen.app.home

import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.shopping.bean.ShoppingAddressBean

internal class CommitDeviceChangeRef(
    private val receiver: BaseHomeFragment
): (String, DeviceChangeReasonBean, ShoppingAddressBean, String) -> Unit {
    override fun invoke(
        iccid: String,
        changeReasonBean: DeviceChangeReasonBean,
        addressBean: ShoppingAddressBean,
        picPath: String
    ) {
        receiver.commitDeviceChangeInfo(
            iccid,
            changeReasonBean,
            addressBean,
            picPath
        )
    }
}
