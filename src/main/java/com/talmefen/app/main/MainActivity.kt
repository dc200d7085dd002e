/*
 * Hosts the app's four bottom-tab screens (home, shopping, chat, personal) in one container and
 * switches between them by hiding the previous fragment and showing or adding the chosen one. The
 * list position of each fragment matches its tag in mFragmentTags, the index sent on the "index"
 * bus event and the index used for each bottom menu item, so these four orderings must stay in
 * step. mPrePos holds the visible position; it is saved across recreation and used to find
 * restored fragments by tag. Bus events can also hide or restore the shopping tab and switch tabs.
 * A view-model image pair drives a floating button that opens a dialog.
 */
package com.talmefen.app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.access.AccessManager
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.chat.ChatFragment
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.common.NorranexObserver
import com.talmefen.app.databinding.ActivityMainBinding
import com.talmefen.app.device.vm.SmartNetSelectionVm
import com.talmefen.app.home.HomeFragment
import com.talmefen.app.home.dialog.PrivateDomainImageDialog
import com.talmefen.app.main.viewmodel.MainViewModel
import com.talmefen.app.personal.PersonalFragment
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.push.UmengManager
import com.talmefen.app.shopping.ui.ShoppingFragment
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Fragment的tag
     */
    private val mFragmentTags = arrayListOf(
        FRAGMENT_TAG_HOME, FRAGMENT_TAG_SHOPPING,
        FRAGMENT_TAG_KF, FRAGMENT_TAG_MINE
    )

    /**
     * 管理的所有Fragment
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * 上一个选中的位置
     */
    private var mPrePos: Int = 0

    private lateinit var mSmartNetSelectionVm: SmartNetSelectionVm

    /**
     * Delayed work below is posted here so it runs on the UI thread.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        mSmartNetSelectionVm = ViewModelProvider(this)[SmartNetSelectionVm::class.java]

        UmengManager.instance.statisticsPush()

        //初始化x5内核
        MyApplication.application.initX5app()

        addObserver()

        // Must run before setDefaultFragment, which reads mFragments[mPrePos]; after recreation it
        // also sets mPrePos to the saved tab.
        initFragment(savedInstanceState)

        //设置默认选中Fragment
        setDefaultFragment(mPrePos)

        setBottomClickListener()

        setBottomMenuUi()

        regToWx()
    }

    private fun addObserver() {
        IccidSnChangeMgr.addObserver(mIccidOrSnChangeObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity triggers the same consume step that
        // initData schedules after its first start.
        AccessManager.consume()
    }

    private fun setBottomMenuUi() {
        // Only the menu entry is removed; the shopping fragment stays at position 1 of mFragments,
        // so the other tabs keep their indexes.
        if (!BuildConfig.SUPPORT_SHOPPING) {
            mDatabind.mainBottomView.menu.removeItem(R.id.navigation_shopping)
            return
        }
    }

    private fun setBottomClickListener() {
        // Menu ids map to list positions 0 to 3; returning false for any other id leaves that item
        // unselected.
        mDatabind.mainBottomView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> {
                    switchFragment(0)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_kf -> {
                    switchFragment(2)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_mine -> {
                    switchFragment(3)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_shopping -> {
                    switchFragment(1)
                    return@setOnItemSelectedListener true
                }
            }
            return@setOnItemSelectedListener false
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.mobile
        // Deferred by 1000 ms from the first data load; onNewIntent handles later intents right
        // away.
        mMainHandler.postDelayed({
            AccessManager.consume()
        },1000)

        //获取私域弹窗数据
        mViewModel.getFloatingWindowData()
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            //默认选中第一个Fragment
            mPrePos = 0

            initFragmentList()
        } else {
            // After recreation the fragment manager has already re-added the fragments that were
            // shown before, so they are looked up by tag; creating new ones would stack duplicates
            // in the container. A tab never opened before the restore has no tag entry and gets a
            // fresh instance.
            mPrePos = savedInstanceState.getInt(EXTRA_PRE_POS)

            //不为null，说明当前Activity被回收过，此时需要通过tag把Fragment取回来，
            // 不然会新new新的Fragment出来
            val homeFragment = supportFragmentManager.findFragmentByTag(mFragmentTags[0])
                ?: HomeFragment.getInstance()

            val shoppingFragment = supportFragmentManager.findFragmentByTag(mFragmentTags[1])
                ?: ShoppingFragment.getInstance()

            val kfFragment = supportFragmentManager.findFragmentByTag(mFragmentTags[2])
                ?: ChatFragment.getInstance(AppData.instance.mobile, false)

            val mineFragment = supportFragmentManager.findFragmentByTag(mFragmentTags[3])
                ?: PersonalFragment.getInstance()

            mFragments.clear()
            mFragments.add(homeFragment)
            mFragments.add(shoppingFragment)
            mFragments.add(kfFragment)
            mFragments.add(mineFragment)
        }
    }

    private fun initFragmentList() {
        mFragments.clear()
        val homeFragment = HomeFragment.getInstance()
        val shoppingFragment = ShoppingFragment.getInstance()
        val kfFragment = ChatFragment.getInstance(AppData.instance.mobile, false)
        val mineFragment = PersonalFragment.getInstance()
        mFragments.add(homeFragment)
        mFragments.add(shoppingFragment)
        mFragments.add(kfFragment)
        mFragments.add(mineFragment)
    }

    private fun setDefaultFragment(pos: Int) {
        val fragment = mFragments[pos]

        // A fragment restored by the fragment manager is already added and only needs showing; a
        // new one is added under its tag so a later recreation can find it.
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_fragment, mFragments[pos], mFragmentTags[pos])
                .commit()
        }
    }

    private fun switchFragment(pos: Int) {
        // Selecting the tab already shown does nothing, so no empty transaction runs and no
        // analytics event repeats.
        if (pos == mPrePos) return

        val transaction = supportFragmentManager.beginTransaction()

        val preFragment = mFragments[mPrePos]
        val fragment = mFragments[pos]

        // Fragments are added once and then only hidden or shown, which keeps their views and
        // state between tab switches.
        if (fragment.isAdded) {
            transaction.hide(preFragment).show(fragment).commit()
        } else {
            transaction.hide(preFragment)
                .add(R.id.content_fragment, mFragments[pos], mFragmentTags[pos])
                .commit()
        }

        mPrePos = pos

        // Only a switch onto the shopping tab (position 1) logs the analytics event.
        if (pos == 1) {
            //友盟统计事件
            UmengClickManager.event(this, "norranex_shopping_tab")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initFragment, so recreation reopens the same tab.
        outState.putInt(EXTRA_PRE_POS, mPrePos)

    }

    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get()
            .with("changeShopping", Int::class.java)
            .observe(this, Observer { value ->
                mMainHandler.postDelayed({
                    // Only 0 removes the shopping item; any other value, null included, puts it
                    // back at order 1, between home and the rest, unless it is already present.
                    if (value != null && value == 0) {
                        mDatabind.mainBottomView.menu.removeItem(R.id.navigation_shopping)
                    } else {
                        val shoppingItem =
                            mDatabind.mainBottomView.menu.findItem(R.id.navigation_shopping)
                        if (shoppingItem == null) {
                            mDatabind.mainBottomView.menu.apply {
                                add(
                                    Menu.NONE,
                                    R.id.navigation_shopping,
                                    1,
                                    R.string.app_main_bottom_view_shopping
                                ).setIcon(R.drawable.bottom_view_shopping)
                            }
                        }
                    }
                }, 300)
            })
        LiveDataBus.get()
            .with("index", Int::class.java)
            .observe(this, Observer { index ->
                switchFragment(index)
                val selectId = when (index) {
                    0 -> R.id.navigation_home
                    1 -> R.id.navigation_shopping
                    2 -> R.id.navigation_kf
                    3 -> R.id.navigation_mine
                    else -> 0 // 默认项
                }
                if (selectId != 0) {
                    mDatabind.mainBottomView.selectedItemId = selectId
                }
            })

        mViewModel.floatingWindowImageUrl.observe(this) {
            // The first part of the pair is the button image and the second is the image the
            // dialog shows; the button is visible only when both are non-blank and the
            // PRIVATE_DIALOG build flag is on.
            if (!it.first.isNullOrBlank() && !it.second.isNullOrBlank() && BuildConfig.PRIVATE_DIALOG) {
                mDatabind.floatingWindow.visibility = View.VISIBLE
                GlideUtils.loadImageOrGif(
                    this,
                    it.first,
                    mDatabind.floatingWindow
                )
            } else {
                mDatabind.floatingWindow.visibility = View.GONE
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mFragments.clear()
        // Pairs with addObserver in initView, so the activity is not notified after it is
        // destroyed.
        IccidSnChangeMgr.removeObserver(mIccidOrSnChangeObserver)
    }

    /**
     * Each ICCID or SN change reported by IccidSnChangeMgr is passed to the view model together
     * with the stored mobile number.
     */
    private val mIccidOrSnChangeObserver = object : NorranexObserver {
        override fun update(iccidOrSn: String) {
            mViewModel.addDeviceInfo(
                this@MainActivity,
                iccidOrSn,
                AppData.instance.mobile
            )
        }
    }

    /**
     * 记录上一次点击的时间
     */
    private var lastBackPressTime: Long = -1

    //用变量lastBackPressTime记录上一次按下返回键的时间，第一次默认是 -1，
    //后面就是上次按下的时间。如果按下间隔很短就调用系统的方法。
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the tip; a press at 11500 ms (1500 ms later) exits; a
        // press at 12500 ms instead (2500 ms later) only shows the tip again and restarts the
        // window.
        if (lastBackPressTime == (-1).toLong() ||
            currentTime - lastBackPressTime >= 2000
        ) {
            showBackPressTip()
            lastBackPressTime = currentTime
        } else {
            // The analytics agent is told about the kill first, because exitProcess(0) ends the
            // process right away rather than finishing the activity.
            MobclickAgent.onKillProcess(this)
            exitProcess(0)
        }
    }

    private fun showBackPressTip() {
        CustomToast(this, "再按一次退出", Toast.LENGTH_SHORT).show()
    }

    private fun regToWx() {
        // The API object is captured by the receiver below, which registers the same app id again
        // whenever the refresh broadcast arrives.
        val iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        iwxapi.registerApp(WX_APP_ID)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                iwxapi.registerApp(WX_APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Mode THREE always uses an immersive status bar; other modes keep the base class choice.
     */
    override fun useImmersiveStatusBar(): Boolean = if (UiModeMgr.getMode() == UiMode.THREE) {
        true
    } else {
        super.useImmersiveStatusBar()
    }

    companion object {
        private const val EXTRA_PRE_POS = "prePos"
        private const val FRAGMENT_TAG_HOME = "HOME"
        private const val FRAGMENT_TAG_SHOPPING = "SHOPPING"
        private const val FRAGMENT_TAG_KF = "CHAT"
        private const val FRAGMENT_TAG_MINE = "MINE"
        private const val WX_APP_ID = "YOUR_WX_APP_ID"
    }

    /**
     * Returning null means this screen has no top bar.
     */
    override fun getTopBar(): ITopBar? = null

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    inner class ProxyClick {
        /**
         * 点击私域图片
         */
        fun clickFloatingWindow() {
            // The dialog tag is checked so rapid taps cannot open a second copy while one is
            // already added.
            val existingFragment = supportFragmentManager.findFragmentByTag("MainPrivateDomainImageDialog") as? PrivateDomainImageDialog
            if (existingFragment != null && existingFragment.isAdded) {
                return
            }
            // The dialog gets the second image of the pair, which may be null if the value was
            // never set.
            PrivateDomainImageDialog.newInstance(
                imageUrl = mViewModel.floatingWindowImageUrl.value?.second,
                isAutoRedirect = false
            ).show(supportFragmentManager, "MainPrivateDomainImageDialog")

        }
    }

}
