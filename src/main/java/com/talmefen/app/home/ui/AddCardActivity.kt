/*
 * Runs a four-step card-adding flow in one container and keeps a top tab bar in step with it. A
 * step index can come from the launching intent's "index" extra, from selectTab, or as a string on
 * the "go_navigation_data" bus. Each of these paths moves the tab and then calls showFragment.
 * showFragment hides the previous step's page and adds or shows the new one, and getFragment
 * builds pages when needed and caches them by index. currentFragment, set by the last switch,
 * decides whether activity results reach PaymentFragment.
 */
package com.talmefen.app.home.ui

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityAddCardBinding
import com.talmefen.app.home.viewmodel.AddCardViewModel
import com.talmefen.app.promotion.ui.NewBindCarPackageFragment
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

/**
 * 添加卡界面
 */
class AddCardActivity : MviBaseActivity<AddCardViewModel, ActivityAddCardBinding>() {
    /**
     * showFragment sets this to the page for the requested index, and onActivityResult forwards
     * results only when it is a PaymentFragment.
     */
    private var currentFragment: Fragment? = null
    private var previousFragment: Fragment? = null
    private var initialIndex = 0 // 记录初始索引
    /**
     * Holds pages keyed by step index 0 to 3. Entry 1 is dropped and rebuilt each time that step
     * is shown again.
     */
    private var fragmentCache = SparseArray<Fragment>()
    /**
     * -1 means nothing is shown yet, so the first showFragment finds no page tagged "-1" to hide.
     */
    private var currentIndex = -1

    override fun layoutId() = R.layout.activity_add_card

    /**
     * Returns the cached page, or builds the page mapped to index 0 to 3 and caches it.
     */
    private fun getFragment(index: Int): Fragment {
        var fragment = fragmentCache[index]
        if (fragment == null) {
            when (index) {
                0 -> fragment = InputIccidFragment.newInstance()
                1 -> fragment = NewBindCarPackageFragment.newInstance("bind", "")
                 2 -> fragment = PaymentFragment.getInstance()
                3 -> fragment = BuySuccessFragment.getInstance()
            }
            fragmentCache.put(index, fragment)
        }
        return fragment!!
    }

    override fun createObserver() {
        super.createObserver()
        // Only the strings "0" to "3" switch steps, and other values are ignored. Step 0 selects
        // tab item 1, steps 1 and 2 both select item 2, and step 3 selects item 3.
        LiveDataBus.get().with("go_navigation_data", String::class.java)
            .observe(this) {
                when (it) {
                    "0" -> {
                        mDatabind.mTabLayout.setCurrentItem(1)
                        showFragment(0)
                    }

                    "1" -> {
                        mDatabind.mTabLayout.setCurrentItem(2)
                        showFragment(1)
                    }

                    "2" -> {
                        mDatabind.mTabLayout.setCurrentItem(2)
                        showFragment(2)
                    }

                    "3" -> {
                        mDatabind.mTabLayout.setCurrentItem(3)
                        showFragment(3)
                    }
                }
            }
    }

    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                mDatabind.mTabLayout.setCurrentItem(1)
                showFragment(0)
            }

            1 -> {
                mDatabind.mTabLayout.setCurrentItem(2)
                showFragment(1)
            }

            2 -> {
                mDatabind.mTabLayout.setCurrentItem(2)
                showFragment(2)
            }

            3 -> {
                mDatabind.mTabLayout.setCurrentItem(3)
                showFragment(3)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.mBindClick = TopBarListener()
        initialIndex = intent.getIntExtra("index", 0)
        selectTab(initialIndex)
    }

    /**
     * Pages are looked up by their index tag first, so a page already held by the fragment manager
     * is reused rather than added twice. Asking for the index already shown only refreshes
     * currentFragment. For example, going from step 0 to step 1 hides tag "0". Coming back to step
     * 1 later removes the old tag "1" page and adds a fresh one.
     */
    private fun showFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        previousFragment = supportFragmentManager.findFragmentByTag(currentIndex.toString())
        if (index != currentIndex) {
            previousFragment?.let { ft.hide(it) }
            if (currentFragment == null) {
                currentFragment = getFragment(index)
                ft.add(R.id.fragment, currentFragment!!, index.toString())
            } else {
                // 索引1的页面每次都重新添加，其余页面直接显示
                if (index == 1) {
                    ft.remove(currentFragment!!)
                    fragmentCache.remove(index)
                    currentFragment = getFragment(index)
                    ft.add(R.id.fragment, currentFragment!!, index.toString())
                } else {
                    ft.show(currentFragment!!)
                }
            }
        }
        // currentIndex is updated after the commit so that the next call hides this page.
        ft.commit()
        currentIndex = index
    }

    inner class TopBarListener {}

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 确保当前Fragment是PaymentFragment再分发结果
        if (currentFragment is PaymentFragment) {
            (currentFragment as PaymentFragment).onCloudQuickPayResult(data)
        }
    }
}
