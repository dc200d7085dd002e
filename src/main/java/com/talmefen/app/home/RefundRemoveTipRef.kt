/*
 * Forwards an ICCID to the fragment's refundRemoveTip as a one-argument callback.
 */
package com.talmefen.app.home

internal class RefundRemoveTipRef(
    private val receiver: BaseHomeFragment
): (String) -> Unit {
    override fun invoke(iccid: String) {
        receiver.refundRemoveTip(iccid)
    }
}
