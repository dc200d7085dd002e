/*
 * Supplies a ViewPager2 with a fixed count of two pages. Both card fragments are built once, when
 * the adapter is built, and createFragment hands back those same instances.
 */
package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardMlFragment
import com.talmefen.app.home.ui.HomeNextCardMlFragment

class HomeMlFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val homeCardFragment: HomeCardMlFragment
    private val nextCardFragment: HomeNextCardMlFragment

    init {
        homeCardFragment = HomeCardMlFragment.getInstance()
        nextCardFragment = HomeNextCardMlFragment.getInstance()
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the home card fragment; every other position gets the next card
        // fragment.
        return if (position == 0) homeCardFragment else nextCardFragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
