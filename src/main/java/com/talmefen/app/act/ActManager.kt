/*
 * Routes a home activity entry to its promotion page by actType. Each known type first logs a
 * click event when an id is present. It then launches its page with the id under "activityId".
 * Types "2" and "3" share one page, and a null or unknown type does nothing.
 */
package com.talmefen.app.act

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.PromotionWithCouponActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import com.talmefen.app.push.UmengClickManager

object ActManager {

    fun gotoActPage(activity: AppCompatActivity, actType: String?, actId: String?) {
        when (actType) {
            "1" -> {
                // The event is skipped for a null actId, but the page is still launched with a
                // null "activityId".
                actId?.let {
                    UmengClickManager.event(activity, "norranex_home_act_one", mapOf(Pair("norranex_id", it)))
                }
                val bundle = Bundle()
                bundle.putString("activityId", actId)
                launchActivity(activity, bundle, SalePromotionOneActivity().javaClass)
            }

            "2", "3" -> {
                actId?.let {
                    UmengClickManager.event(activity, "norranex_home_act_two", mapOf(Pair("norranex_id", it)))
                }
                val bundle = Bundle()
                bundle.putString("activityId", actId)
                // Only types "2" and "3" add this source extra.
                bundle.putString("source","act")
                launchActivity(activity, bundle, OrderPackageNewActivity().javaClass)
            }

            "4" -> {
                actId?.let {
                    UmengClickManager.event(activity, "norranex_home_act_three", mapOf(Pair("norranex_id", it)))
                }
                val bundle = Bundle()
                bundle.putString("activityId", actId)
                // Only type "4" passes closePageAfterPay, set to true.
                bundle.putBoolean("closePageAfterPay", true)
                launchActivity(activity, bundle, PromotionWithCouponActivity().javaClass)
            }
        }
    }
}
