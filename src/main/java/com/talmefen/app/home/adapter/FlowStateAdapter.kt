/*
 * Supplies ViewPager2 with two card pages: position 0 gets MviCardFragment and every other
 * position gets MviCardNextFragment.
 */
package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.MviCardFragment
import com.talmefen.app.home.ui.MviCardNextFragment

/**
 * PageName：卡流量状态适配器
 *
 */


class FlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Must stay in step with createFragment, whose else branch catches every position past 0.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> MviCardFragment.getInstance()
            else ->MviCardNextFragment.getInstance()
        }
    }
}
