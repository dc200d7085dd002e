/*
 * Hosts the app's four bottom-bar tabs and shows one tab fragment at a time inside main_content,
 * keeping the bar icons in step. Tab taps from TabSwitcher, "index" events on the EventBus and the
 * index restored from saved state all go through showFragment. showFragment hides the current
 * fragment, shows or adds the new one with its index as the tag, swaps the icons and records
 * currentIndex. Fragments are built lazily and cached by index. On start it also requests the app
 * config and the mobile number, and it publishes picture-selector results on the EventBus.
 */
package cn.selnono.menglian.main

import a8.EventBus
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.chat.ChatFragment
import cn.selnono.menglian.databinding.ActivityMainBinding
import cn.selnono.menglian.home.HomeFragment
import cn.selnono.menglian.main.viewmodel.MainViewModel
import cn.selnono.menglian.market.MarketFragment
import cn.selnono.menglian.personal.PersonalFragment
import cn.selnono.menglian.widget.HomeBottomBarItemCustomView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import h8.LogUtils
import r0.MimeTypeUtils
import r0.NetworkUtils
import t0.ToastHelper
import java.util.LinkedHashMap

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    private var newFragment: Fragment? = null
    private var oldFragment: Fragment? = null
    /**
     * Only views that were found are stored here, so a failed lookup is retried on the next call.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()


    /**
     * Holds a fragment for each tab index from 0 to 3. A slot set back to null makes getFragment
     * build a new instance on its next call.
     */
    private var fragmentCache: SparseArray<Fragment?> = SparseArray()

    /**
     * -1 means no tab is shown yet. No fragment has the tag "-1", so the first showFragment call
     * finds nothing to hide and no icon to reset.
     */
    private var currentIndex = -1
    private var isFirst = true
    private var key1 = "lastindex"

    override val layoutId: Int
        get() = R.layout.activity_main

    fun findCachedViewById(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        MyApplication.getInstance().initX5()
        binding.myHandler = TabSwitcher()
        // Reopens the tab that was saved in onSaveInstanceState, or tab 0 on a fresh launch.
        showFragment(savedInstanceState?.getInt(getIndexKey(), 0) ?: 0)
    }


    override fun observeData() {
        super.observeData()

        EventBus.getInstance().with("index", Int::class.java).observe(this) { index ->
            showFragment(index)
        }

        viewModel.getAppConfigLiveData().observe(binding.lifecycleOwner!!) {
            // A null URL is stored as an empty string.
            AppData.getLazyInstance().externalWebUrl = it.externalWebUrl ?: ""
        }
    }

    override fun loadData() {
        super.loadData()

        viewModel?.getAppConfig()
        viewModel?.getMobile()
    }

    /**
     * The index must be between 0 and 3. Any other index caches null, and the !! then throws. The
     * chat fragment gets whatever mobile number AppData holds when it is first built.
     */
    private fun getFragment(index: Int): Fragment {
        var fragment = fragmentCache.get(index)
        if (fragment == null) {
            fragment = when (index) {
                0 -> HomeFragment.create()
                1 -> MarketFragment.create()
                2 -> ChatFragment.create(AppData.getLazyInstance().mobile)
                3 -> PersonalFragment.create()
                else -> null
            }
            fragmentCache.put(index, fragment)
        }
        return fragment!!
    }

    /**
     * Trace: with tab 0 shown, a first tap on tab 2 hides tag "0", finds no tag "2", builds and
     * adds the fragment under "2", selects icon 2, resets icon 0 and sets currentIndex to 2. A
     * later tap on 0 finds tag "0", shows it and returns early. Re-selecting the current tab
     * commits an empty transaction and leaves the icons unchanged.
     */
    private fun showFragment(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            // Fragments are looked up by their tag in the fragment manager, so fragments restored
            // after recreation are reused even when fragmentCache is empty.
            newFragment =
                supportFragmentManager.findFragmentByTag(index.toString())
            oldFragment =
                supportFragmentManager.findFragmentByTag(currentIndex.toString())

            LogUtils.log("getFragment: 000index:$index")
            if (index != currentIndex) {
                oldFragment?.let { hide(it) }
                if (newFragment == null) {
                    LogUtils.log("getFragment: 11111")

                } else {
                    LogUtils.log("getFragment: 22222")

                    // The market tab is never re-shown. The old one is removed and its cache slot
                    // cleared, so getFragment builds a new instance, which is added under tag "1".
                    if (index == 1) {
                        LogUtils.log("getFragment: 33333")

                        // The market tab is always rebuilt with a fresh fragment
                        remove(newFragment!!)
                        fragmentCache.put(index, null)
                    } else {
                        LogUtils.log("getFragment: 4444")

                        // Each early-return branch must commit, update the bar and set
                        // currentIndex itself, because it skips the shared steps at the end.
                        show(newFragment!!)
                        commit()
                        updateBottomBar(index, currentIndex)
                        currentIndex = index
                        return
                    }

                }
                // Reached when the tab has no fragment yet, or when the market fragment has just
                // been removed.
                newFragment = getFragment(index)
                add(R.id.main_content, newFragment!!, index.toString())
            }
            commit()
            // Must run before currentIndex is updated, because updateBottomBar compares against
            // the old value.
            updateBottomBar(index, currentIndex)
            currentIndex = index

        }

    }

    private fun updateBottomBar(index: Int, lastIndex: Int) {
        // At this point currentIndex still holds the previous tab, so the icons change only when
        // the tab really changes.
        if (index != currentIndex) {
            selectTabIcon(index)
            resetTabIcon(lastIndex)
        }
    }

    /**
     * An index outside 0 to 3, such as the initial -1, matches no branch and changes nothing.
     */
    private fun resetTabIcon(index: Int) {
        when (index) {
            0 -> {
                (findCachedViewById(R.id.main_bottom_bar_home_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(false)
                    imageView.setImageResource(2131558446)
                }
            }
            1 -> {
                (findCachedViewById(R.id.main_bottom_bar_two_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(false)
                    imageView.setImageResource(2131558484)
                }
            }
            2 -> {
                (findCachedViewById(R.id.main_bottom_bar_three_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(false)
                    imageView.setImageResource(2131558436)
                }
            }
            3 -> {
                (findCachedViewById(R.id.main_bottom_bar_four_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(false)
                    imageView.setImageResource(2131558457)
                }
            }
        }
    }

    /**
     * Sets the given tab's item to selected and gives it its selected icon. Each case mirrors a
     * case in resetTabIcon.
     */
    private fun selectTabIcon(index: Int) {
        when (index) {
            0 -> {
                (findCachedViewById(R.id.main_bottom_bar_home_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(true)
                    imageView.setImageResource(2131558444)
                }
            }
            1 -> {
                (findCachedViewById(R.id.main_bottom_bar_two_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(true)
                    imageView.setImageResource(2131558483)
                }
            }
            2 -> {
                (findCachedViewById(R.id.main_bottom_bar_three_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(true)
                    imageView.setImageResource(2131558435)
                }
            }
            3 -> {
                (findCachedViewById(R.id.main_bottom_bar_four_item) as HomeBottomBarItemCustomView).apply {
                    setSelectState(true)
                    imageView.setImageResource(2131558456)
                }
            }
        }
    }

    inner class TabSwitcher {
        fun onPersonalClick() =
            showFragment(3)

        fun onHomeClick() =
            showFragment(0)

        fun onChatClick() =
            showFragment(2)

        fun onMarketClick() =
            showFragment(1)
    }

    /**
     * -1 marks that back has not been pressed yet.
     */
    private var lastBackPressTime = -1L
    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        // A second press within 2000 ms ends the process. Otherwise the press only shows a toast
        // and starts a new window.
        if (lastBackPressTime != -1L && curTime - lastBackPressTime < 2000) {
            System.exit(0)
        } else {
            showExitToast()
            lastBackPressTime = curTime
        }
    }

    fun showExitToast() {
        ToastHelper(this, "再按一次退出", 0).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the picture selector
        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                // Only the first selected item is used.
                val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
                if (MimeTypeUtils.isImage(media.mimeType)) {
                    var path: String? = null
                    // Uses the real path for an uncompressed image and the compressed path when
                    // one exists. If both are empty, it falls back to androidQToPath on Android Q
                    // and later, or to path below that.
                    if (!media.isCompressed) {
                        path = media.realPath
                    } else if (!NetworkUtils.isEmpty(media.compressPath)) {
                        path = media.compressPath
                    }
                    if (NetworkUtils.isEmpty(path)) {
                        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                    }
                    EventBus.getInstance().with("photodata", String::class.java).value = path
                } else {
                    ToastHelper(
                        MyApplication.getInstance(), resources.getString(R.string.photo_type_tip)
                    ).show()
                    // Listeners get "photodataIsNull" both for a non-image pick and for a
                    // cancelled or failed pick.
                    EventBus.getInstance().with("photodataIsNull", String::class.java).value = "data"
                }
            } else {
                EventBus.getInstance().with("photodataIsNull", String::class.java).value = "data"
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached fragments and resets the index so a recreated activity starts without
        // them.
        fragmentCache.clear()
        currentIndex = -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the shown tab so initData can reopen it after recreation.
        outState.putInt(getIndexKey(), currentIndex)
    }

    fun getIndexKey(): String {
        return this.key1;
    }
}
