/*
 * Shows the next billing period's data card inside a parent fragment. It asks for that period's
 * bill through the HomeViewModel it shares with the parent, then watches nextBillMsgUiState and
 * switches a status layout between loading, error, empty and content. On success, the bill's
 * boundless flag picks one of two views: an unlimited view showing remaining high-speed data, or a
 * finite view that fills a gradient progress bar with remaining against total. Amounts are divided
 * by 1024 and passed to Utils.getNoMoreThanOneDigits before display. refreshData sends a request
 * only when a real-name ICCID is stored, and it must run while the fragment's view exists.
 */
package com.talmefen.app.home.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeCardNextProBinding
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class HomeNextCardProFragment :
    MviBaseFragment<HomeViewModel, FragmentHomeCardNextProBinding>() {

    override fun layoutId(): Int = R.layout.fragment_home_card_next_pro

    companion object {
        fun getInstance(): HomeNextCardProFragment {
            return HomeNextCardProFragment()
        }
    }

    /**
     * Built on first use, so the binding must exist by then, and built again whenever the
     * binding's view has been recreated; empty and error retries both reload.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeCardNextProWrapper }) {
        StatusLayoutManager.Builder(mDatabind.homeCardNextProWrapper)
            .setViewHeight(DisplayUtil.dpToPx(120))
            .setEmptyLayout(R.layout.flow_next_empty_pro)
            .setErrorLayout(R.layout.flow_error_pro)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View) {
                }
            })
            .build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The gradient colours are set once per view creation; setFiniteFlowUi later changes only
        // the bar's total and progress values.
        mDatabind.homeCardNextProFlow.setStartEndColor(
            Color.parseColor("#A5FFFE"), Color.parseColor("#18D6E7")
        )
    }

    override fun initData() {
        super.initData()
        // The result is not returned here; it reaches the screen through the observer registered
        // in createObserver.
        refreshData()
    }

    // Shares the HomeViewModel instance owned by the parent fragment
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime; any page state
        // other than the four handled ones leaves the current layout unchanged.
        mViewModel.nextBillMsgUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // A success with a null nextBillMsg shows the success layout but keeps
                    // whatever values were bound earlier.
                    it.nextBillMsg?.let { it1 -> setFlowUi(it1) }
                }

                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.ERROR -> {
                    // setErrorText is given only the page state, so the error wording cannot
                    // depend on the bill contents.
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                PageState.EMPTY -> {
                    // billType 5 takes priority over everything else; otherwise auto_tips appears
                    // only when autoRecharge and IsRealStatus are both true, so autoRecharge true
                    // with IsRealStatus false gives not_auto_tips.
                    if (AppData.getInstance().billType == 5) {
                        mLayoutManager.setEmptyText(ResourceUtil.getString(R.string.app_main_no_accounting_period_tips))
                    } else {
                        if (AppData.getInstance().autoRecharge
                            && AppData.getInstance().IsRealStatus
                        ) {
                            mLayoutManager.setEmptyText(ResourceUtil.getString(R.string.auto_tips))
                        } else {
                            mLayoutManager.setEmptyText(ResourceUtil.getString(R.string.not_auto_tips))
                        }
                    }
                    mLayoutManager.showEmptyLayout()
                }

                else -> {
                }
            }
        }
    }

    private fun setFlowUi(cardMessageBean: CardMessageBean) {
        // boundlessFlag is nullable, and both null and false take the finite branch.
        if (cardMessageBean.boundlessFlag == true) {
            setInfiniteFlowUi(cardMessageBean)
        } else {
            setFiniteFlowUi(cardMessageBean)
        }
    }

    private fun setInfiniteFlowUi(cardMessageBean: CardMessageBean) {
        mDatabind.nextInfiniteGroup.setVisibility(View.VISIBLE)
        mDatabind.nextFiniteGroup.setVisibility(View.GONE)
        mDatabind.nextInfiniteHighSpeedFlow.setText(
            Utils.getNoMoreThanOneDigits(
                (cardMessageBean.highSpeedFlowSurplus?:0).toDouble() / 1024
            )
        )
        // The image is loaded into nextInfiniteImg again on every success that takes this branch.
        GlideUtils.loadGift(
            mActivity as Context,
            R.mipmap.infinite_img_mode_two,
            mDatabind.nextInfiniteImg
        )
    }

    private fun setFiniteFlowUi(cardMessageBean: CardMessageBean) {
        mDatabind.nextInfiniteGroup.setVisibility(View.GONE)
        mDatabind.nextFiniteGroup.setVisibility(View.VISIBLE)
        // Dividing by 1024.0 forces floating-point division, so a flowLeave of 1536 gives 1.5
        // rather than 1.
        mDatabind.homeCardProFlowWait.setText(
            Utils.getNoMoreThanOneDigits(
                cardMessageBean.flowLeave / 1024.0
            )
        )
        // The total is remaining plus used; for example, 1536 + 512 = 2048 passes 2.0 to the
        // formatter.
        mDatabind.homeCardProFlowAllNext.setText(
            Utils.getNoMoreThanOneDigits(
                (cardMessageBean.flowLeave + cardMessageBean.flowUsed) / 1024.0
            )
        )

        // The bar fills remaining over total, so 1536 left out of 2048 fills three quarters, not
        // the used share.
        mDatabind.homeCardNextProFlow.setTotalProgress((cardMessageBean.flowLeave + cardMessageBean.flowUsed).toFloat())
        mDatabind.homeCardNextProFlow.setProgress(cardMessageBean.flowLeave.toFloat())
    }

    /**
     * Called from initData and from the empty and error retry clicks; with no stored ICCID it
     * returns silently and leaves the status layout as it was.
     */
    fun refreshData() {
        val iccid = AppData.getInstance().realNameIccid
        if (TextUtils.isEmpty(iccid)) return
        // Scoping the coroutine to the view lifecycle cancels a request that is still running when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardNextBill(iccid)
        }
    }

}
