/*
 * Serves two pages to a ViewPager2. The home and next card fragments are created once, in init,
 * and createFragment returns those same objects rather than new ones.
 */
package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardProFragment
import com.talmefen.app.home.ui.HomeNextCardProFragment

class ProHomeFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val homeCardFragment: HomeCardProFragment
    private val nextCardFragment: HomeNextCardProFragment

    init {
        homeCardFragment = HomeCardProFragment.getInstance()
        nextCardFragment = HomeNextCardProFragment.getInstance()
    }

    override fun createFragment(position: Int): Fragment {
        // Only position 0 maps to the home card fragment, and any other value, including 1,
        // returns the next card fragment.
        return if (position == 0) homeCardFragment else nextCardFragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
