/*
 * Hosts four coupon list pages in a ViewPager2 with a tab indicator above it. Each page is a
 * CouponListProFragment fixed to one status.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talmefen.app.R
import com.talmefen.app.base.ext.bindViewPager2
import com.talmefen.app.base.ext.initActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityCouponDetailBinding
import com.talmefen.app.widget.topbar.ITopBar

class CouponDetailActivity : MviBaseActivity<EmptyViewModel, ActivityCouponDetailBinding>() {
    /**
     * Titles are matched to pages by index, so this order must stay in step with the fragments for
     * status "1" to "4" added in initView.
     */
    var titleList: MutableList<String> = arrayListOf(
        "可使用",
        "待使用",
        "已使用",               //对应 status 1/2/3/4
        "已过期"
    )

    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fragments.add(CouponListProFragment.getInstance("1"))
        fragments.add(CouponListProFragment.getInstance("2"))
        fragments.add(CouponListProFragment.getInstance("3"))
        fragments.add(CouponListProFragment.getInstance("4"))
        // The offscreen limit equals the page count, so every page stays alive while the user
        // switches tabs instead of being rebuilt and reloaded.
        mDatabind.viewPager.initActivity(supportFragmentManager, lifecycle, fragments)
            .setOffscreenPageLimit(fragments.size)
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, null, titleList, R.color.app_color, 0, true) {

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_coupon_detail
    }
}
