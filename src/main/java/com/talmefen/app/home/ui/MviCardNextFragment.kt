/*
 * Shows the package card for the next billing period of the real-name ICCID. It reuses the parent
 * fragment's view model and requests data through getCardNextBill on init and whenever the empty
 * or error view is tapped. It then renders nextBillMsgUiState: the status layout manager switches
 * between loading, error, empty and success layouts. On success, the first package entry is stored
 * and written into the card views. That stored entry is what the "more" button hands to the popup,
 * and it is cleared on every non-success state, so the button does nothing until new data arrives.
 */
package com.talmefen.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentDataCardNextBinding
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.home.viewmodel.MviHomeFragmentViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.FlowPopWindow
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class MviCardNextFragment : MviBaseFragment<MviHomeFragmentViewModel, FragmentDataCardNextBinding>() {

    private val TAG = "MviCardNextFragment"

    private var mCardPackageMsg: CardPackageMsg? = null

    /**
     * Built on first use, after the binding's container exists, and built again whenever the
     * binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.contentContainer }) {
        // Status views take a fixed height of 275dp inside contentContainer. Tapping the empty or
        // error view re-requests data, while custom child clicks are ignored.
        StatusLayoutManager.Builder(mDatabind.contentContainer)
            .setViewHeight(DisplayUtil.dpToPx(275))
            .setEmptyLayout(com.talmefen.app.R.layout.flow_next_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View) {

                }
            }).build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setListener()
    }

    override fun createViewModel(): MviHomeFragmentViewModel {
        // Scoping the provider to the parent fragment shares one view model instance, and its
        // LiveData, with the parent. requireParentFragment throws if this fragment is not nested
        // in another fragment.
        return ViewModelProvider(requireParentFragment())[MviHomeFragmentViewModel::class.java]
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.nextBillMsgUiState.observe(viewLifecycleOwner) { state ->
            when (state.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // A success state with a null nextBillMsg shows the success layout but leaves
                    // the card views and mCardPackageMsg untouched.
                    state.nextBillMsg?.let {
                        mDatabind.flowItemContainer.setBackgroundResource(com.talmefen.app.R.drawable.bg_flow_bought)
                        // Only the first package entry is used. A null or empty list yields null,
                        // so setNextBillUi writes nothing and the "more" button stays inert.
                        mCardPackageMsg =
                            if (it.cardPackageMsgVo.isNullOrEmpty() || it.cardPackageMsgVo.size < 1) null else it.cardPackageMsgVo[0]
                        setNextBillUi(mCardPackageMsg)
                    }
                }

                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                    mCardPackageMsg = null
                }

                PageState.ERROR -> {
                    setErrorText(mLayoutManager, state.pageState)
                    mLayoutManager.showErrorLayout()
                    mCardPackageMsg = null
                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                    mCardPackageMsg = null
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        Log.d(TAG, "initData")
        refreshData()
    }

    private fun setNextBillUi(data: CardPackageMsg?) {

        data?.let {

            //生效时间
            mDatabind.flowItemEffectTime.text = "生效时间：${it.effectiveTime}"

            //流量展示逻辑
            setFlowUi(data.cmeFlowSurplus, data.cmeFlowUsed)

            //套餐名称
            mDatabind.flowItemNum.text = "${it.packageTypeName}：${it.packageName}"

            //套餐状态
            mDatabind.flowItemStatus.setBackgroundResource(com.talmefen.app.R.drawable.bg_card_usage_to_be_effective)
            mDatabind.flowItemStatus.text = it.packageUseStatus
            mDatabind.flowItemStatus.setTextColor(Color.parseColor("#1CABD3"))
        }
    }

    fun refreshData() {
        val iccid = AppData.instance.realNameIccid
        // The request runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. Accessing viewLifecycleOwner before the view exists throws.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardNextBill(iccid)
        }
    }

    private fun setListener() {
        mDatabind.circleMore.setOnClickListener {
            // While no package entry is stored, for example during loading, error or empty states,
            // the click is ignored.
            mCardPackageMsg?.run {
                FlowPopWindow(mActivity, this).smartShow(it)
            }
        }
    }

    // Progress values are the flow amounts divided by 1024
    private fun setFlowUi(flowLeave: Float, flowUsed: Float) {
        // The bar's total is used plus remaining, and its progress is the remaining amount, not
        // the used amount. For example, flowLeave 2048 and flowUsed 1024 give a total of 3 and a
        // progress of 2.
        val flowTotal = flowUsed + flowLeave
        mDatabind.flowItemProgress.setTotalProgress(flowTotal / 1024)
        mDatabind.flowItemProgress.setProgress(flowLeave / 1024)
    }

    companion object {
        /**
         * Plain factory with no arguments; all data comes from the shared view model.
         */
        fun getInstance(): MviCardNextFragment {
            return MviCardNextFragment()
        }
    }

    override fun layoutId(): Int {
        return com.talmefen.app.R.layout.fragment_data_card_next
    }
}
