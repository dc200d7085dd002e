/*
 * Shows a data-usage card for the next billing period of the real-name card inside a parent home
 * fragment. refreshData asks the HomeViewModel, shared with the parent, to load the next bill. The
 * observer then switches the status layout and fills either a boundless panel or a finite panel
 * with remaining, gift and total amounts. Clicks on the bound layout go through ProxyClick, which
 * forwards navigation to the parent HomeMlFragment or opens one of two centred tip pop-ups.
 */
package com.talmefen.app.home.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentMlHomeNextCardBinding
import com.talmefen.app.home.HomeMlFragment
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.TipPopNoTriWindow
import com.talmefen.app.widget.TipPopWindow
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

/**
 * Must be hosted as a child fragment, because the ViewModel is taken from the parent fragment's
 * store.
 */
class HomeNextCardMlFragment : MviBaseFragment<HomeViewModel, FragmentMlHomeNextCardBinding>() {

    /**
     * One pop-up instance is reused for every tip; clickTips sets its text each time before
     * showing it.
     */
    private val mTipWindow by lazy {
        TipPopNoTriWindow(mActivity as Activity, "")
    }

    /**
     * Unlike mTipWindow, this pop-up's text is fixed when it is first created.
     */
    private val mGiftWindow by lazy {
        TipPopWindow(mActivity as Activity, ResourceUtil.getString(R.string.app_main_gift_data_usage_tip))
    }

    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeNextCardLl }) {
        // Built on first use so the binding exists before the status layout wraps homeNextCardLl,
        // and built again whenever the binding's view has been recreated. Both empty and error
        // clicks retry the request.
        StatusLayoutManager.Builder(mDatabind.homeNextCardLl)
            .setViewHeight(DisplayUtil.dpToPx(296))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View?) {
                    refreshData()
                }

                // Custom-child clicks are ignored.
                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
    }

    companion object {
        fun getInstance(): HomeNextCardMlFragment {
            return HomeNextCardMlFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_ml_home_next_card

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun createViewModel(): HomeViewModel {
        // Scoping to the parent fragment makes this fragment and its parent share one
        // HomeViewModel, so a load started here is seen by both; requireParentFragment throws if
        // the fragment is not nested.
        return ViewModelProvider(requireParentFragment() as ViewModelStoreOwner)[HomeViewModel::class.java]
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.nextBillMsgUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    val nextBillMsg = it.nextBillMsg
                    // A successful load without a bill message is drawn the same way as
                    // PageState.EMPTY.
                    if (nextBillMsg == null) {
                        setInvalidFlowUi()
                    } else {
                        setFlowUi(nextBillMsg)
                    }
                }
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }
                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }
                PageState.EMPTY -> {
                    mLayoutManager.showSuccessLayout()
                    setInvalidFlowUi()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Zeroed finite layout, used when there is no bill message: every amount reads 0GB, the
     * warning icon is shown and the progress bar is empty. The gift row is hidden for device
     * cards, as in setFiniteFlowUi.
     */
    private fun setInvalidFlowUi() {
        mDatabind.homeNextCardFiniteGroup.visibility = View.VISIBLE
        if (AppData.instance.deviceCard()) {
            mDatabind.homeNextCardFiniteGiftGroup.visibility = View.GONE
        } else {
            mDatabind.homeNextCardFiniteGiftGroup.visibility = View.VISIBLE
        }
        mDatabind.homeNextCardInfiniteGroup.visibility = View.GONE
        mDatabind.unusedFlow.text = getFlowSpannableStr("0GB")
        mDatabind.homeNextCardCouponData.text = getFlowSpannableStr("0GB")
        mDatabind.totalFlow.text = getFlowAllSpannableStr("总0GB")
        mDatabind.warningIv.visibility = View.VISIBLE
        // With both values at 0, setFlowProgress takes its total <= 0 branch and sets the bar to
        // 0.
        setFlowProgress(0f, 0f)
        mDatabind.homeNextCardDate.text = "生效日期：" // 赋默认值
    }

    private fun setFlowUi(cardMessageBean: CardMessageBean) {
        // Update date
        mDatabind.homeNextCardDate.text = "生效日期：${cardMessageBean.billStartDate}"
        // boundlessFlag is compared to true, so a null flag falls through to the finite layout.
        if (cardMessageBean.boundlessFlag == true) {
            setInfiniteFlowUi(cardMessageBean)
        } else {
            setFiniteFlowUi(cardMessageBean)
        }
    }

    private fun setInfiniteFlowUi(cardMessageBean: CardMessageBean) {
        mDatabind.homeNextCardFiniteGroup.visibility = View.GONE
        mDatabind.homeNextCardFiniteGiftGroup.visibility = View.GONE
        mDatabind.homeNextCardInfiniteGroup.visibility = View.VISIBLE
        mDatabind.warningIv.visibility = View.GONE
        // A missing surplus counts as 0. The value is divided by 1024 for display, so 3072 is
        // passed on as 3.0.
        val flowSpeed = cardMessageBean.highSpeedFlowSurplus ?: 0
        mDatabind.infiniteNextHighSpeedFlow.text =
            Utils.getNoMoreThanOneDigits(flowSpeed / 1024.0)
        // Glide is tied to the host activity, and the GIF shows the placeholder until it loads.
        Glide.with(mActivity as FragmentActivity).asGif().load(R.mipmap.infinite_img_mode_three)
            .placeholder(R.mipmap.image_placeholder_loading).into(mDatabind.homeNextCardInfiniteIv)
    }

    private fun setFiniteFlowUi(cardMessageBean: CardMessageBean) {
        mDatabind.homeNextCardFiniteGroup.visibility = View.VISIBLE
        if (AppData.instance.deviceCard()) {
            // 是设备卡 隐藏赠送流量
            mDatabind.homeNextCardFiniteGiftGroup.visibility = View.GONE
        } else {
            mDatabind.homeNextCardFiniteGiftGroup.visibility = View.VISIBLE
        }
        mDatabind.homeNextCardInfiniteGroup.visibility = View.GONE
        // Amounts are stored in units 1024 times smaller than the GB label, so a giveFlow of 1536
        // becomes 1.5 before "GB" is appended.
        val giveFlow = cardMessageBean.giveFlow ?: 0
        val res = Utils.getNoMoreThanOneDigits(giveFlow / 1024.0) + "GB"
        mDatabind.homeNextCardCouponData.text = getFlowSpannableStr(res)
        // This is an exact float comparison: only a remaining amount of exactly 0 shows the
        // warning.
        if (cardMessageBean.flowLeave == 0f) {
            mDatabind.warningIv.visibility = View.VISIBLE
        } else {
            mDatabind.warningIv.visibility = View.GONE
        }
        // The bar shows the share left, not the share used.
        setFlowProgress(cardMessageBean.flowUsed, cardMessageBean.flowLeave)
        val res1 = Utils.getNoMoreThanOneDigits(cardMessageBean.flowLeave / 1024.0) + "GB"
        mDatabind.unusedFlow.text = getFlowSpannableStr(res1)
        // The total is flowLeave plus flowUsed, summed as a Double. For example, 1536 + 512 =
        // 2048, which gives 2.0 and the text "总" followed by the number and "GB".
        val res2 =
            "总" + Utils.getNoMoreThanOneDigits((cardMessageBean.flowLeave.toDouble() + cardMessageBean.flowUsed) / 1024.0) + "GB"
        mDatabind.totalFlow.text = getFlowAllSpannableStr(res2)
    }

    /**
     * Makes the number before "GB" bold at 24sp and "GB" itself 15sp. For "1.5GB", indexMb is 3,
     * so characters 0–3 get the large bold style and 3–5 get the small one. A string without "GB"
     * is returned unstyled.
     */
    private fun getFlowSpannableStr(flow: String): SpannableString {
        val spannableString = SpannableString(flow)
        if (flow.contains("GB")) {
            val indexMb = flow.indexOf("GB")
            spannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.spToPx(24)),
                0,
                indexMb,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.spToPx(15)),
                indexMb,
                indexMb + 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                indexMb,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Turns only the first character gray, which is the "总" prefix in the strings built here. The
     * emptiness check keeps the 0..1 span from running past the end of an empty string.
     */
    private fun getFlowAllSpannableStr(flow: String): SpannableString {
        val spannableString = SpannableString(flow)
        if (!TextUtils.isEmpty(flow)) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


    /**
     * Called from initData and from the empty and error retry clicks. Without a real-name ICCID,
     * no request is made: the status layout simply shows the content views as they are.
     */
    fun refreshData() {
        val realNameIccid = AppData.instance.realNameIccid
        if (TextUtils.isEmpty(realNameIccid)) {
            mLayoutManager.showSuccessLayout()
            return
        }
        val globalIccid = realNameIccid
        // The launch is bound to the view lifecycle, so a pending load is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardNextBill(globalIccid)
        }
    }

    /**
     * Sets the bar to the remaining share as a percentage. With 512 used and 1536 left, the total
     * is 2048, giving 1536 / 2048 × 100 = 75. A total of 0 or less sets 0 instead of dividing by
     * zero.
     */
    private fun setFlowProgress(flowUsed: Float, flowLeave: Float) {
        val total = flowUsed + flowLeave
        if (total <= 0f) {
            mDatabind.homeCardNextFlowProgress.progress = 0f
        } else {
            mDatabind.homeCardNextFlowProgress.progress = flowLeave / total * 100
        }
    }

    /**
     * Set as the binding's click variable in initView. Each navigation method acts only when the
     * parent is a HomeMlFragment and does nothing otherwise.
     */
    inner class ProxyClick {

        fun goToFlowBuyRecordPage() {
            val parentFragment = parentFragment
            if (parentFragment is HomeMlFragment) {
                parentFragment.goToFlowBuyRecordPage()
            }
        }

        fun clickBuyButton() {
            val parentFragment = parentFragment
            if (parentFragment is HomeMlFragment) {
                parentFragment.clickBuyButton()
            }
        }

        /**
         * billType 5 is checked first and wins over the auto-recharge text. Otherwise, the
         * auto-recharge tip needs both autoRecharge and IsRealStatus to be set.
         */
        fun clickTips() {
            if (AppData.instance.billType == 5) {
                mTipWindow.setContent(
                    ResourceUtil.getString(R.string.app_main_no_accounting_period_tips)
                )
            }else{
                if (AppData.instance.autoRecharge && AppData.instance.IsRealStatus) {
                    mTipWindow.setContent(
                        ResourceUtil.getString(R.string.auto_tips)
                    )
                } else {
                    mTipWindow.setContent(
                        ResourceUtil.getString(R.string.not_auto_tips)
                    )
                }
            }
            mTipWindow.showInViewCenter(mDatabind.homeNextCardLl)
        }

        fun switchToCurrentPackage() {
            val parentFragment = parentFragment
            if (parentFragment is HomeMlFragment) {
                // Asks the parent to move its pager to index 0.
                parentFragment.switchViewPager(0)
            }
        }

        /**
         * Shows the fixed gift-data usage text centred on the card.
         */
        fun showGiftFlowTip() {
            mGiftWindow.showInViewCenter(mDatabind.homeNextCardLl)
        }
    }
}
