/*
 * Shows the home-screen data-usage card for the customer's current card, filled from the
 * HomeViewModel that the parent fragment owns. refreshData reads the stored ICCID and either shows
 * the empty layout or asks the view model for card info. The observer in createObserver moves the
 * status layout through loading, error, empty and success, then fills the card. A card with
 * boundlessFlag true shows the infinite group; any other card shows used, left, total and gift
 * amounts in GB with a progress bar, and missing data shows that finite group zeroed. ProxyClick
 * opens tip popups or passes clicks on to a parent HomeMlFragment.
 */
package com.talmefen.app.home.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentMlHomeCardBinding
import com.talmefen.app.home.HomeMlFragment
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.viewmodel.CardInfoV4UiState
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.TipPopWindow
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class HomeCardMlFragment : MviBaseFragment<HomeViewModel, FragmentMlHomeCardBinding>() {

    companion object {
        fun getInstance(): HomeCardMlFragment {
            return HomeCardMlFragment()
        }
    }

    private val TAG = "HomeCardFragment"

    /**
     * Built on the first tap of its tip, so mActivity has to be set by then; the same window is
     * reused for later taps.
     */
    private val mTipWindow by lazy {

        TipPopWindow(mActivity, ResourceUtil.getString(R.string.app_main_insufficient_data_usage_tip))
    }

    private val mGiftWindow by lazy {

        TipPopWindow(mActivity, ResourceUtil.getString(R.string.app_main_gift_data_usage_tip))
    }

    /**
     * Created on first use, so mDatabind must already be bound when a state is first observed, and
     * created again whenever the binding's view has been recreated. The empty and error children
     * both retry through refreshData.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeCardLl }) {
        StatusLayoutManager.Builder(mDatabind.homeCardLl)
            .setViewHeight(DisplayUtil.dpToPx(296))
            .setEmptyLayout(R.layout.flow_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View?) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View?) {}
            })
            .build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click handlers call the methods of this ProxyClick.
        mDatabind.setClick(ProxyClick())
    }

    override fun initData() {
        super.initData()

        // Loads as soon as the fragment initialises, so the card asks for data without any user
        // action.
        refreshData()
    }

    /**
     * Scoped to the parent fragment, so this card shares one HomeViewModel, and its state, with
     * the parent; requireParentFragment throws if this fragment is not nested in another.
     */
    override fun createViewModel(): HomeViewModel {
        requireParentFragment().run {
            return ViewModelProvider(this)[HomeViewModel::class.java]
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The first state observed here creates mLayoutManager, which reads mDatabind, so the
        // binding must exist before the first emission.
        mViewModel.cardInfoUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {

                PageState.SUCCESS -> {
                    Log.d(TAG, "cardInfoUiState SUCCESS")
                    mLayoutManager.showSuccessLayout()
                    val cardMessageBean = uiState.cardInfo
                    // A success with no card info is drawn the same way as EMPTY, with the zeroed
                    // finite layout.
                    if (cardMessageBean == null) {
                        setInvalidFlowUi()
                    } else {
                        setFlowUi(cardMessageBean)
                    }
                }

                PageState.LOADING -> {
                    Log.d(TAG, "cardInfoUiState LOADING")
                    mLayoutManager.showLoadingLayout()
                }

                PageState.ERROR -> {
                    Log.d(TAG, "cardInfoUiState ERROR")
                    mLayoutManager.setErrorText(uiState.pageState)
                    mLayoutManager.showErrorLayout()
                }

                PageState.EMPTY -> {
                    Log.d(TAG, "cardInfoUiState EMPTY")
                    mLayoutManager.showSuccessLayout()
                    setInvalidFlowUi()
                }

                else -> {}
            }

        }
    }

    private fun setFlowUi(cardMessageBean: HomePageBean) {
        // A blank end date leaves only the label, with no date after it.
        if (android.text.TextUtils.isEmpty(cardMessageBean.billEndDate)) {
            mDatabind.homeCardDate.text = "到期日期："
        } else {
            mDatabind.homeCardDate.text = "到期日期：" + cardMessageBean.billEndDate
        }

        // boundlessFlag is nullable, and only true selects the infinite layout; null and false
        // both fall through to the finite one.
        if (cardMessageBean.boundlessFlag == true) {
            setInfiniteFlowUi(cardMessageBean)
        } else {
            setFiniteFlowUi(cardMessageBean)
        }
    }

    private fun setInfiniteFlowUi(cardMessageBean: HomePageBean) {
        mDatabind.homeCardInfiniteGroup.visibility = View.VISIBLE
        mDatabind.homeCardFiniteGroup.visibility = View.GONE
        mDatabind.homeCardFiniteGiftGroup.visibility = View.GONE

        // A missing value counts as 0; the amount is divided by 1024.0 before formatting, so 5120
        // becomes 5.0.
        val highSpeedFlowSurplus = cardMessageBean.highSpeedFlowSurplus ?: 0
        mDatabind.infiniteHighSpeedFlow.setText(
            Utils.getNoMoreThanOneDigits(highSpeedFlowSurplus / 1024.0)
        )

        // The !! throws if the fragment has no activity when this data arrives.
        Glide.with(mActivity!!)
            .asGif()
            .load(R.mipmap.infinite_img_mode_three)
            .placeholder(R.mipmap.image_placeholder_loading)
            .into(mDatabind.homeCardInfiniteIv)
    }

    private fun setFiniteFlowUi(cardMessageBean: HomePageBean) {
        mDatabind.homeCardInfiniteGroup.visibility = View.GONE
        mDatabind.homeCardFiniteGroup.visibility = View.VISIBLE
        // Device cards hide the gift group; all other cards show it.
        if (AppData.getInstance().deviceCard()) {
            mDatabind.homeCardFiniteGiftGroup.visibility = View.GONE
        } else {
            mDatabind.homeCardFiniteGiftGroup.visibility = View.VISIBLE
        }

        mDatabind.mlHomeCardCouponData.text = getFlowSpannableStr(
            Utils.getNoMoreThanOneDigits(
                (cardMessageBean.giveFlow ?: 0) / 1024.0
            ) + "GB"
        )

        // The sum is checked first so that the ratio never divides by zero. With 950 used and 50
        // left, the ratio is 0.95, which is above 0.9, so the warning is shown; a ratio of exactly
        // 0.9 shows nothing.
        if (cardMessageBean.flowUsed + cardMessageBean.flowLeave > 0) {
            if (cardMessageBean.flowUsed / (cardMessageBean.flowUsed + cardMessageBean.flowLeave) > 0.9) {
                setCurrentFlowUnusedDisState(true)
            } else {
                setCurrentFlowUnusedDisState(false)
            }
        } else {
            setCurrentFlowUnusedDisState(false)
        }

        // The bar shows the share left, not the share used.
        setFlowProgress(cardMessageBean.flowUsed, cardMessageBean.flowLeave)
        mDatabind.unusedFlow.text = getFlowSpannableStr(
            Utils.getNoMoreThanOneDigits(
                cardMessageBean.flowLeave / 1024.0
            ) + "GB"
        )

        mDatabind.usedFlow.text = getFlowSpannableStr(
            Utils.getNoMoreThanOneDigits(
                cardMessageBean.flowUsed / 1024.0
            ) + "GB"
        )

        // The total adds left and used before dividing: 1536 left plus 512 used gives 2048, which
        // is 2.0 before formatting, with a 总 prefix.
        mDatabind.totalFlow.text = getFlowAllSpannableStr(
            "总" + Utils.getNoMoreThanOneDigits(
                (cardMessageBean.flowLeave.toDouble() + cardMessageBean.flowUsed) / 1024.0
            ) + "GB"
        )
    }

    /**
     * The number before the first GB is set to 24sp bold and the two GB letters to 15sp. For
     * "1.5GB", indexOf gives 3, so characters 0 to 3 hold the number and 3 to 5 hold GB. A string
     * without GB comes back unstyled.
     */
    private fun getFlowSpannableStr(flow: String): SpannableString {
        val string = SpannableString(flow)
        if (flow.contains("GB")) {
            val index = flow.indexOf("GB")
            string.setSpan(
                AbsoluteSizeSpan(DisplayUtil.spToPx(24)),
                0,
                index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                AbsoluteSizeSpan(DisplayUtil.spToPx(15)),
                index,
                index + 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return string
    }

    /**
     * Only the first character is greyed, which is the 总 prefix that each caller puts in front; an
     * empty string gets no span.
     */
    private fun getFlowAllSpannableStr(flow: String): SpannableString {
        val string = SpannableString(flow)
        if (!TextUtils.isEmpty(flow)) {
            string.setSpan(
                ForegroundColorSpan(
                    android.graphics.Color.parseColor("#999999")
                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        return string
    }

    /**
     * Shows the remaining share as a percentage: 300 used and 700 left gives 70. A total of zero
     * or less sets 0 instead of dividing.
     */
    private fun setFlowProgress(flowUsed: Float, flowLeave: Float) {
        val total = flowUsed + flowLeave
        if (total <= 0) {
            mDatabind.homeCardCurrentFlowProgress.setProgress(0f)
        } else {
            mDatabind.homeCardCurrentFlowProgress.setProgress(flowLeave / total * 100)
        }
    }

    /**
     * One flag drives both the view's enabled state and the warning icon at its end; false clears
     * every compound drawable.
     */
    private fun setCurrentFlowUnusedDisState(enable: Boolean) {
        mDatabind.homeCardCurrentFlowUnusedDis.isEnabled = enable
        if (enable) {
            mDatabind.homeCardCurrentFlowUnusedDis.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ResourceUtil.getDrawable(R.mipmap.icon_home_warning), null
            )
        } else {
            mDatabind.homeCardCurrentFlowUnusedDis.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    /**
     * Uses the same group visibility and gift rule as the finite layout, but puts zero in every
     * amount, an empty date and an empty bar.
     */
    private fun setInvalidFlowUi() {
        mDatabind.homeCardInfiniteGroup.visibility = View.GONE
        mDatabind.homeCardFiniteGroup.visibility = View.VISIBLE
        if (AppData.getInstance().deviceCard()) {
            mDatabind.homeCardFiniteGiftGroup.visibility = View.GONE
        } else {
            mDatabind.homeCardFiniteGiftGroup.visibility = View.VISIBLE
        }

        mDatabind.unusedFlow.text = getFlowSpannableStr("0GB")
        mDatabind.usedFlow.text = getFlowSpannableStr("0GB")
        mDatabind.mlHomeCardCouponData.text = getFlowSpannableStr("0GB")
        mDatabind.totalFlow.text = getFlowAllSpannableStr("总0GB")
        mDatabind.homeCardDate.text = "到期日期："

        setCurrentFlowUnusedDisState(false)
        setFlowProgress(0f, 0f)
    }

    /**
     * 刷新数据
     */
    internal fun refreshData() {
        //获取当前客户默认展示的卡
        val realNameIccid = AppData.getInstance().realNameIccid
        // Without an ICCID no request is made; the empty layout shows instead, and tapping its
        // child calls this method again.
        if (android.text.TextUtils.isEmpty(realNameIccid)) {
            mLayoutManager.showEmptyLayout()
        } else {
            // 使用viewLifecycleOwner而不是fragment本身
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.getCardInfo(
                    realNameIccid,
                    AppData.getInstance().deviceCard()
                )
            }
            // Sent right after the launch above without waiting for it, so the two requests do not
            // run in a set order.
            mViewModel.queryFirstLevelAgent(realNameIccid)
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_ml_home_card
    }

    /**
     * Each method calls only the popup windows, the binding or the parent fragment, and has no
     * state of its own.
     */
    inner class ProxyClick {
        fun showInsufficientFlowTip() {
            mTipWindow.showInViewCenter(mDatabind.homeCardLl)
        }

        fun showGiftFlowTip() {
            mGiftWindow.showInViewCenter(mDatabind.homeCardLl)
        }

        /**
         * Navigation works only when the parent is a HomeMlFragment; under any other parent these
         * clicks do nothing.
         */
        fun goToFlowBuyRecordPage() {
            val fragment = parentFragment
            if (fragment is HomeMlFragment) {
                fragment.goToFlowBuyRecordPage()
            }
        }

        fun clickBuyButton() {
            val fragment = parentFragment
            if (fragment is HomeMlFragment) {
                fragment.clickBuyButton()
            }
        }

        fun switchToNextPackage() {
            val fragment = parentFragment
            if (fragment is HomeMlFragment) {
                // Passes 1 to the parent's switchViewPager unchanged.
                fragment.switchViewPager(1)
            }
        }
    }
}
