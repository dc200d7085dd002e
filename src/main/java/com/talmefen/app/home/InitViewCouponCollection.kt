/*
 * Passes a coupon id to the owner fragment's free coupon collection call.
 */
package com.talmefen.app.home

internal class InitViewCouponCollection(private val owner: ProHomeFragment) : (String) -> Unit {

    override fun invoke(id: String) {
        owner.getDataCouponCollectionForFree(id)
    }
}
