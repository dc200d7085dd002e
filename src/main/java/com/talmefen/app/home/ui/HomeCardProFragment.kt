/*
 * Shows the traffic left on the card whose iccid is stored in AppData, inside a parent fragment
 * whose HomeViewModel it shares. initData calls refreshData, which asks the view model for card
 * info. The observer set in createObserver turns each page state into a layout from the status
 * manager. On success it fills either the unlimited-plan view or the used/left/total view. Tapping
 * the empty or error layout calls refreshData again, so that path is the only retry.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeCardProBinding
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class HomeCardProFragment :
    MviBaseFragment<HomeViewModel, FragmentHomeCardProBinding>() {

    private val TAG = "HomeCardProFragment"
    override fun layoutId() = R.layout.fragment_home_card_pro

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    /**
     * Built on first use, which happens after the binding exists, from initData or the observer,
     * and built again whenever the binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeCardProWrapper }) {
        // The status layouts replace the content of homeCardProWrapper, and the height is 120 dp
        // converted to pixels.
        StatusLayoutManager.Builder(mDatabind.homeCardProWrapper)
            .setViewHeight((DisplayUtil.dpToPx(120)))
            .setEmptyLayout(R.layout.flow_empty_pro)
            .setErrorLayout(R.layout.flow_error_pro)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View?) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View?) {
                    //自定义布局点击
                }
            }).build()
    }
    /**
     * 与父Fragment共用的viewModel
     */
    override fun createViewModel(): HomeViewModel {
        // Because the provider is scoped to the parent fragment, this fragment gets the parent's
        // instance and sees the state the parent holds. requireParentFragment throws if the
        // fragment is not nested in another fragment.
        return ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
    }


    companion object {
        fun getInstance() : HomeCardProFragment{
            return HomeCardProFragment()
        }
    }

    /**
     * 对Flow UI状态进行监听
     */
    override fun createObserver() {
        super.createObserver()
        /**卡流量 */
        mViewModel.cardInfoUiState.observe(viewLifecycleOwner) {

            // Any other PageState value falls into the empty else branch and leaves the current
            // layout as it is.
            when (it.pageState) {
                PageState.SUCCESS -> {
                    Log.d(TAG, "cardInfoUiState SUCCESS")
                    mLayoutManager.showSuccessLayout()
                    // A SUCCESS state with a null cardInfo still shows the success layout, but the
                    // figures from the previous bind stay on screen.
                    it.cardInfo?.let { info->
                        setFlowUi(info)
                    }
                }

                PageState.LOADING -> {
                    Log.d(TAG, "cardInfoUiState LOADING")
                    mLayoutManager.showLoadingLayout()
                }

                PageState.ERROR -> {
                    Log.d(TAG, "cardInfoUiState ERROR")
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                PageState.EMPTY -> {
                    Log.d(TAG, "cardInfoUiState EMPTY")
                    mLayoutManager.showEmptyLayout()
                }
                else -> {}
            }
        }

    }

    /**
     * 设置Flow UI布局
     */
    private fun setFlowUi(cardMessageBean: HomePageBean) {
        // Only an exact true selects the unlimited layout; a null flag is treated as finite.
        if (cardMessageBean.boundlessFlag == true) {
            setInfiniteFlowUi(cardMessageBean)
        } else {
            setFiniteFlowUi(cardMessageBean)
        }
    }

    /**
     * 无限量卡，展示礼物
     */
    private fun setInfiniteFlowUi(cardMessageBean: HomePageBean) {
        mDatabind.infiniteGroup.visibility = View.VISIBLE
        mDatabind.finiteGroup.visibility = View.GONE
        // A null surplus is shown as 0. A surplus of 2560 reaches the formatter as 2560 / 1024 =
        // 2.5.
        val useHighFlow = cardMessageBean.highSpeedFlowSurplus ?: 0//可使用的高速流量
        mDatabind.infiniteHighSpeedFlow.text = Utils.getNoMoreThanOneDigits(useHighFlow.toDouble() / 1024)
        //展示礼物
        val receiveMode = R.mipmap.infinite_img_mode_two
        // The same fixed image resource is loaded whatever the bean holds.
        GlideUtils.loadGift(mActivity, receiveMode, mDatabind.infiniteImg)
    }

    /**
     * 有限量流量界面,剩余量、累计使用、累计总量，
     * 累计总量=累计使用+剩余流量
     */
    private fun setFiniteFlowUi(cardMessageBean: HomePageBean) {
        mDatabind.infiniteGroup.visibility = View.GONE
        mDatabind.finiteGroup.visibility = View.VISIBLE
        // Dividing by 1024.0 keeps the fraction, so a flowLeave of 1536 gives 1.5 rather than the
        // 1 that integer division would give.
        mDatabind.homeCardProFlowLeave.text = Utils.getNoMoreThanOneDigits(cardMessageBean.flowLeave /1024.0) //剩余量
        mDatabind.homeCardProFlowUsed.text = Utils.getNoMoreThanOneDigits(cardMessageBean.flowUsed /1024.0) //已使用量
        // The total is not read from the bean but summed here. For example, left 1536 plus used
        // 512 gives 2048, which reaches the formatter as 2.0.
        mDatabind.homeCardProFlowAllThis.text = Utils.getNoMoreThanOneDigits((cardMessageBean.flowLeave + cardMessageBean.flowUsed) /1024.0) //累计总量
        // The bar's maximum is the same left-plus-used sum. Progress is the remaining amount, so
        // with left 1536 of 2048 the bar is 75% full.
        mDatabind.homeCardProFlow.setTotalProgress((cardMessageBean.flowLeave + cardMessageBean.flowUsed).toFloat()) //总量
        mDatabind.homeCardProFlow.setProgress(cardMessageBean.flowLeave.toFloat()) //当前量
    }


    /**
     * 刷新Flow相关的接口
     */
    private fun refreshData() {
        val iccid = AppData.getInstance().realNameIccid
        // With no iccid, no request is made and the empty layout is shown. Tapping it runs this
        // check again against AppData.
        if (TextUtils.isEmpty(iccid)) {
            mLayoutManager.showEmptyLayout()
            return
        }
        // The coroutine is tied to the view lifecycle, so the card request started in it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val deviceCard = AppData.getInstance().deviceCard()
            mViewModel.getCardInfo(iccid, deviceCard)
        }
        // This runs immediately, without waiting for the coroutine above. Its result is not
        // observed in this fragment.
        mViewModel.queryFirstLevelAgent(iccid)
    }
}
