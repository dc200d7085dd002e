/*
 * Shows the promotional activities for the current card. loadData asks the view model for the list
 * keyed by AppData's cardId, and the observer passes each emitted list to the adapter. initView
 * sets up the toolbar, a vertical RecyclerView backed by that adapter, and an item click handler.
 * A tapped item opens a detail screen only when its activityStatus is "1", and the item's id is
 * passed under "activityId". popupImagesPlace "1" opens SalePromotionOneActivity and "2" opens
 * CommonPromotionActivity.
 */
package cn.selnono.menglian.promotion.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPromotionListBinding
import cn.selnono.menglian.promotion.adapter.ActivityListAdapter
import cn.selnono.menglian.promotion.bean.PromotionListBean
import cn.selnono.menglian.promotion.viewmodel.PromotionListViewModel

import navigation.ActivityNavigator

class PromotionListActivity : BaseActivity<PromotionListViewModel, ActivityPromotionListBinding>() {

    /**
     * A single lazily built adapter, shared by the RecyclerView and the list observer.
     */
    private val activityAdapter: ActivityListAdapter by lazy { ActivityListAdapter() }

    override fun observeData() {
        super.observeData()

        vm.promotionList.observe(binding.lifecycleOwner!!) {
            activityAdapter.V(it)
            activityAdapter.R(2131427444)
        }
    }

    override fun loadData() {
        super.loadData()
        vm.fetchActivityList(AppData.getLazyInstance().cardId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolBar = findViewById<View>(R.id.toolbar) as Toolbar

        toolBar.initClose("活动中心") {
            finish()
        }

        findViewById<RecyclerView>(R.id.activity_list).apply {
            layoutManager = LinearLayoutManager(this@PromotionListActivity)
            adapter = activityAdapter
        }

        activityAdapter.Z { _, _, position ->
            val item = activityAdapter.data[position] as PromotionListBean
            // Items with any activityStatus other than "1" do nothing when tapped. Within active
            // items, any popupImagesPlace other than "1" or "2" is also ignored.
            if ((activityAdapter.data[position] as PromotionListBean).activityStatus == "1") {
                when (item.popupImagesPlace) {
                    "1" -> {
                        // Both branches build the same Bundle and differ only in the target
                        // activity class.
                        ActivityNavigator.navigate(this@PromotionListActivity, Bundle().apply {
                            putString("activityId", item.id)
                        }, SalePromotionOneActivity()::class.java)
                    }

                    "2" -> {
                        ActivityNavigator.navigate(this@PromotionListActivity, Bundle().apply {
                            putString("activityId", item.id)
                        }, CommonPromotionActivity()::class.java)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_promotion_list
    }
}
