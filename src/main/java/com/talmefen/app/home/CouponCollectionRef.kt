/*
 * Forwards one string to the fragment's getDataCouponCollectionForFree as a one-argument callback.
 */
package com.talmefen.app.home

internal class CouponCollectionRef(
    private val receiver: BaseHomeFragment
): (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.getDataCouponCollectionForFree(p1)
    }
}
