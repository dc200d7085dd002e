/*
 * Shows the coupons usable for the current user in a list, lets the user pick some, and hands the
 * picked coupons back through the EventBus key "coupon" before closing. The screen opens with the
 * "couponId" extra, a comma-joined id string, as its preselection. loadData asks the view model
 * for usable coupons, and the observer fills the adapter and reapplies that string. Clicks replace
 * usableCoupons and rebuild the id string. confirmSelection posts the list and finishes.
 */
package cn.selnono.menglian.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityCouponSelectBinding
import cn.selnono.menglian.promotion.adapter.NewCouponSelectAdapter
import cn.selnono.menglian.promotion.bean.UsableCouponListV3VO
import cn.selnono.menglian.promotion.viewmodel.CouponSelectViewModel

class CouponSelectActivity :
    BaseActivity<CouponSelectViewModel, ActivityCouponSelectBinding>() {

    /**
     * Created on first access so that initView and the observer share one adapter instance.
     */
    val couponListadapter: NewCouponSelectAdapter by lazy { NewCouponSelectAdapter() }

    /**
     * Holds the coupons chosen by clicks. It stays empty until the first click, which is what
     * confirmSelection tests to decide whether to rebuild it from the ids.
     */
    var usableCoupons = mutableListOf<UsableCouponListV3VO>()
    var selectedCouponId: String = ""
    override fun observeViewModel() {
        super.observeViewModel()
        // The `!!` requires the binding's lifecycle owner to be set before this runs, or it
        // throws.
        viewModel.couponUsableListResult.observe(binding.lifecycleOwner!!){bean->
            bean.couponRuleV3VOList?.let {
                couponListadapter.setCouponRules(it)
            }
            couponListadapter.V(bean.usableCouponListV3VOList)
            // Reapplied after each result, so the preselected or clicked ids are marked again on
            // freshly loaded items.
            couponListadapter.applySelectedCouponString(selectedCouponId)
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.getCouponUsableList(
            AppData.instance.userId,
            mobileNo = AppData.instance.plateNo,
            tel = AppData.instance.mobile
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ConfirmSelectionAction()
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.initClose("选择优惠券") {
            finish()
        }
        val intent = intent
        val couponId = intent.getStringExtra("couponId")
        // An empty string means nothing is preselected.
        selectedCouponId = couponId ?: ""
        val couponList = findViewById<RecyclerView>(R.id.coupon_list)
        couponList.layoutManager = LinearLayoutManager(this)
        couponList.adapter = couponListadapter
        couponListadapter.setClickAction {
            usableCoupons = it
            // Rebuilt from scratch on each click. For example, coupons with ids "a" then "b" give
            // "a,b".
            selectedCouponId = ""
            usableCoupons.forEach {
                if (TextUtils.isEmpty(selectedCouponId)) {
                    selectedCouponId = it.couponId.orEmpty()
                } else {
                    selectedCouponId += "," + it.couponId
                }
            }
        }
    }

    inner class ConfirmSelectionAction {
        fun confirmSelection() {
            // Nothing picked in this session: fall back to the coupons preselected by id
            if (!TextUtils.isEmpty(selectedCouponId) && (usableCoupons.size == 0)) {
                // Each loaded item is checked against each split id, so an id repeated in the
                // string adds its coupon twice. A null couponId never matches.
                couponListadapter.data.forEach { bean ->
                    selectedCouponId.split(",").forEach {
                        if (bean.couponId.equals(it)) {
                            usableCoupons.add(bean)
                        }
                    }
                }
            }
            // The list is posted even when empty, and the screen then closes.
            EventBus.instance.with<MutableList<UsableCouponListV3VO>>("coupon").value =
                usableCoupons
            finish()
        }
    }
}
