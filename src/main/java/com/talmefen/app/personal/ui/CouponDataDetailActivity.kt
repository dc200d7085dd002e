/*
 * Coupon screen with four tabs. Each page is a CouponDataListFragment created with a status code
 * from "1" to "4", hosted in a ViewPager2 and linked to a tab indicator that shows the matching
 * titles.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talmefen.app.R
import com.talmefen.app.base.ext.bindViewPager2
import com.talmefen.app.base.ext.initActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityCouponDataDetailBinding
import com.talmefen.app.widget.topbar.ITopBar

class CouponDataDetailActivity :
    MviBaseActivity<EmptyViewModel, ActivityCouponDataDetailBinding>() {
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Titles are matched to pages by position, so this order must follow the fragment order: code
     * "1" sits under the first title and code "4" under the fourth.
     */
    var titleList: MutableList<String> = arrayListOf("可使用", "待使用", "已使用", "已过期")
    /**
     * 存放 Fragment
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fragments.add(CouponDataListFragment.getInstance("1"))
        fragments.add(CouponDataListFragment.getInstance("2"))
        fragments.add(CouponDataListFragment.getInstance("3"))
        fragments.add(CouponDataListFragment.getInstance("4"))
        // The offscreen page limit equals the fragment count, so all four pages stay alive while
        // swiping between tabs.
        mDatabind.viewPager.initActivity(
            supportFragmentManager,
            lifecycle,
            fragments
        )
            .setOffscreenPageLimit(fragments.size)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            null,
            titleList,
            R.color.app_color,
            0,
            true,
        ) {}
    }


    override fun layoutId(): Int = R.layout.activity_coupon_data_detail
}
