/*
 * Shows the card's flow packages in a RecyclerView, wrapped by a status layout that switches
 * between loading, error, empty and list views. The ViewModel belongs to the parent fragment, so
 * this fragment reads state that the parent also holds. `initData` calls `refreshData`, which asks
 * the ViewModel for card info, and the result comes back only through the `cardInfoUiState`
 * observer. When there is exactly one package, a footer hint is picked from the certification
 * status and the remaining flow.
 */
package com.talmefen.app.home.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentMviCardBinding
import com.talmefen.app.home.adapter.CardInfoAdapter
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.home.decoration.FlowItemDecoration
import com.talmefen.app.home.viewmodel.MviHomeFragmentViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.FlowPopWindow
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class MviCardFragment : MviBaseFragment<MviHomeFragmentViewModel, FragmentMviCardBinding>() {

    companion object {
        fun getInstance(): MviCardFragment {
            return MviCardFragment()
        }
    }

    private val TAG: String = "MviCardFragment"

    /**
     * Starts with an empty list; each successful load replaces its contents through `setList`.
     */
    private val mAdapter: CardInfoAdapter by lazy { CardInfoAdapter(arrayListOf()) }

    /**
     * Built on first use and built again whenever the binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.cardRv }) {
        // Tapping a child view in the empty or error layout requests the data again; custom-layout
        // clicks do nothing.
        StatusLayoutManager.Builder(mDatabind.cardRv)
            .setViewHeight(DisplayUtil.dpToPx(275))
            .setEmptyLayout(R.layout.flow_empty)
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
        initRv()
        Log.d(TAG, "initView")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mvi_card
    }

    override fun createViewModel(): MviHomeFragmentViewModel {
        // Scoping to the parent fragment shares one ViewModel instance with it;
        // `requireParentFragment` throws if this fragment is not nested in another fragment.
        return ViewModelProvider(requireParentFragment())[MviHomeFragmentViewModel::class.java]
    }

    override fun createObserver() {
        super.createObserver()

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not added twice when it is recreated.
        mViewModel.cardInfoUiState.observe(this.viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    Log.d(TAG, "cardInfoUiState SUCCESS")
                    // The success layout is shown first and then replaced by the empty layout when
                    // there are no packages.
                    mLayoutManager.showSuccessLayout()
                    val cardPackage = uiState.cardInfo?.cardPackageMsgVo
                    if (cardPackage.isNullOrEmpty()) {
                        Log.d(TAG, "cardPackage isNullOrEmpty")
                        mLayoutManager.showEmptyLayout()
                    } else {
                        if (cardPackage.size == 1) {
                            Log.d(TAG, "cardPackage size is 1")
                            val cardPackage0 = cardPackage.first()
                            // `cardInfo` cannot be null here, because a non-empty `cardPackage`
                            // was read from it.
                            setRvFooter(cardPackage0, uiState.cardInfo!!.hasCertificated())
                        } else {
                            // With several packages any footer left from an earlier one-package
                            // result is removed, so it does not stay under the list.
                            mAdapter.removeAllFooterView()
                        }
                        mAdapter.setList(cardPackage)
                    }
                }

                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.ERROR -> {
                    // The error text is set before the layout is shown, so the error view shows
                    // the message for this state.
                    setErrorText(mLayoutManager, uiState.pageState)
                    mLayoutManager.showErrorLayout()
                }

                PageState.EMPTY -> mLayoutManager.showEmptyLayout()
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        Log.d(TAG, "initData")
        refreshData()
    }

    internal fun refreshData() {
        // The iccid is read on every call, so a retry from the status layout uses the current
        // value.
        val iccid = AppData.getInstance().realNameIccid
        // The job runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardInfo(iccid)
        }
    }

    private fun initRv() {
        mDatabind.cardRv.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        mDatabind.cardRv.addItemDecoration(FlowItemDecoration())
        // Child clicks only reach the listener below for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.circle_more)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.circle_more) {
                FlowPopWindow(mActivity, adapter.data[position] as CardPackageMsg).smartShow(view)
            }
        }
        mDatabind.cardRv.adapter = mAdapter
    }

    private fun setRvFooter(cardPackage0: CardPackageMsg, certification: Boolean) {
        // Clearing first keeps at most one footer under the list.
        mAdapter.removeAllFooterView()
        if (certification) {
            // This is true when less than half the flow remains. For example, 30 left of 100 gives
            // 60 < 100 and shows `flow_no_add_hint`, while 50 left of 100 gives 100, which is not
            // less than 100, and shows `flow_hint`.
            if (cardPackage0.cmeFlowSurplus * 2 < cardPackage0.cmeFlowCount) {
                val footView =
                    LayoutInflater.from(mActivity).inflate(R.layout.flow_no_add_hint, null)
                mAdapter.addFooterView(footView)
            } else {
                val footView = LayoutInflater.from(mActivity).inflate(R.layout.flow_hint, null)
                mAdapter.addFooterView(footView)
            }
        } else {
            //未实名认证显示此footView
            val footView = LayoutInflater.from(mActivity).inflate(R.layout.flow_no_ertification, null)
            mAdapter.addFooterView(footView)
        }
    }
}
