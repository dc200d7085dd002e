/*
 * Shows a prepaid card's detail, with a header filled from PreCardDetailViewModel and four
 * CouponListFragment tabs in a ViewPager2 tied to a MagicIndicator. initView builds the tabs, and
 * initData requests the detail for AppData's realNameIccid. createObserver maps each page state to
 * a loading dialog, a snackbar or filled header fields. Layout clicks arrive through ProxyClick.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talmefen.app.R
import com.talmefen.app.base.ext.bindViewPager2
import com.talmefen.app.base.ext.initActivity
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.databinding.ActivityPreCardDetailBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.personal.dialog.ToastDialog
import com.talmefen.app.personal.viewmodel.PreCardDetailViewModel
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.util.StatusBarUtil

class PreCardDetailActivity : MviBaseActivity<PreCardDetailViewModel, ActivityPreCardDetailBinding>() {

    /**
     * Set as the binding's click variable in initView, so the layout's click handlers run these
     * methods against this activity.
     */
    inner class ProxyClick(){

        fun showToast(){
            toastDialog.show()
        }

        fun chargeMoney(){
            launchActivity(this@PreCardDetailActivity, PreCardRechargeActivity().javaClass)
        }
    }

    /**
     * Tab labels matched by index with fragments: the first title belongs to the page built with
     * "1", and so on. Both lists must keep the same size and order.
     */
    var titleData: MutableList<String> = arrayListOf(
        "可使用",
        "待使用",
        "已使用",
        "已过期")

    // 储存 Fragment 的列表
    private val fragments = ArrayList<Fragment>()

    /**
     * Built on first show and reused afterwards. The top bar's right text action is what opens it.
     */
    val tipsDialog by lazy {
        val title = resources.getString(R.string.pre_charge_info_title)
        val content = resources.getString(R.string.pre_charge_info_content)
        TipsDialog(this,title,content)
    }


    /**
     * Lazily built like tipsDialog and shown through ProxyClick.showToast.
     */
    val toastDialog by lazy {
        val title = resources.getString(R.string.pre_card_toast)
        ToastDialog(this,title)
    }


    override fun layoutId(): Int {
        return R.layout.activity_pre_card_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        // The string given to getInstance picks each tab's list, "1" to "4" in titleData order.
        fragments.add(CouponListFragment.getInstance("1"))
        fragments.add(CouponListFragment.getInstance("2"))
        fragments.add(CouponListFragment.getInstance("3"))
        fragments.add(CouponListFragment.getInstance("4"))

        // An offscreenPageLimit equal to the page count (4) keeps every tab's fragment created
        // while swiping, so switching tabs does not rebuild it.
        mDatabind.viewPager.initActivity(
            supportFragmentManager,
            lifecycle,
            fragments
        ).offscreenPageLimit = fragments.size

        /*绑定VP*/
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            null,
            titleData,
            R.color.app_color,
            0,
            false
        ) {
        }
    }

    override fun setStatusBar(){
        // The gradient UI colours the status bar with the black text colour; otherwise the app
        // colour is used.
        if (UiModeMgr.useGradientUi()){
            StatusBarUtil.setColorNoTranslucent(
                this, ContextCompat.getColor(
                    this,
                    R.color.black_text_color
                )
            )
        }else{
            StatusBarUtil.setColorNoTranslucent(
                this, ContextCompat.getColor(
                    this,
                    R.color.app_color
                )
            )
        }

    }

    override fun initData() {
        super.initData()
        // A single request; its result reaches the screen only through the observer set up in
        // createObserver.
        mViewModel.getPreCardDetail(AppData.instance.realNameIccid)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.preCardDetailUiState.observe(this) { uiState ->
            val bean = uiState.bean
            // Every listed state except LOADING closes the dialog that LOADING opened. Unlisted
            // states leave the screen unchanged.
            when (uiState.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, uiState.pageState)
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShort(mDatabind.topBar, "获取的数据为空")
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mDatabind.tvIccid.text = AppData.instance.shortIccid
                    mDatabind.tvAvailableBalance.text = bean.availableBalance
                    // Keeps only the first 10 characters of the next auto-order time. A null time
                    // passes null to the text through the safe call.
                    mDatabind.nextOrderTime.text = bean.systemAutoOrderNextPackageTime?.substring(0,10)
                }
                else -> {
                }
            }
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * The right-hand text reuses the tips dialog's title string, so the label matches the dialog
     * it opens.
     */
    override fun configRightTextAction(): RightTextAction {
        val msg = ResourceUtil.getString(R.string.pre_charge_info_title)
        return RightTextAction(text = msg, listener = {
            tipsDialog.show()
        })
    }
}
