/*
 * A ViewPager2 adapter with exactly two pages: HomeCardFragment at position 0 and
 * HomeNextCardFragment at any other position. Both fragments are created once when the adapter is
 * built, and that same instance is returned every time createFragment is called.
 */
package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardFragment
import com.talmefen.app.home.ui.HomeNextCardFragment

class HomeFlowStateAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val homeCardFragment = HomeCardFragment.getInstance()
    private val nextCardFragment = HomeNextCardFragment.getInstance()

    /**
     * Returns the host fragment that was passed to the constructor.
     */
    fun getFragment(): Fragment {
        return this.fragment
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                homeCardFragment
            }
            else -> {
                nextCardFragment
            }
        }
    }
}
