/*
 * Shows the home card for the current real-name ICCID: an expiry date plus an infinite-flow image,
 * a finite-flow ring with used, remaining and total figures, or a device power-on countdown.
 * refreshData reads AppData, starts the card query on a HomeViewModel shared with the parent
 * fragment, and sets or removes the HomeTimerManager device listener. createObserver renders
 * cardInfoUiState, deviceCountdownDialogText and syncFlowUiState as they change. mLayoutManager
 * wraps homeCardLl and switches between loading, error, empty and success layouts, and its status
 * decides whether countdown text is written. initView binds ProxyClick so the layout can trigger a
 * flow sync.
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
import com.talmefen.app.databinding.FragmentHomeCardBinding
import com.talmefen.app.device.bean.DeviceCountdownShowBean
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.manager.HomeTimerManager
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutEnum
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

class HomeCardFragment : MviBaseFragment<HomeViewModel, FragmentHomeCardBinding>() {

    private val TAG = "HomeCardFragment"

    companion object {
        fun getInstance(): HomeCardFragment {
            return HomeCardFragment()
        }
    }

    /**
     * This is built on first use, which must come after mDatabind is bound, and built again
     * whenever the binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeCardLl }) {
        // The status layouts are 290 dp high. Clicks on the empty and error layouts both rerun
        // refreshData, so a retry goes through the same ICCID check and query as the first load.
        StatusLayoutManager.Builder(mDatabind.homeCardLl)
            .setViewHeight(DisplayUtil.dpToPx(290))
            .setEmptyLayout(R.layout.flow_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View?) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View?) {
                }

            })
            .build()
    }

    override fun createViewModel(): HomeViewModel {
        // The ViewModel is scoped to the parent fragment, so this card and its parent share one
        // HomeViewModel instance; requireParentFragment throws if this fragment is not hosted as a
        // child.
        return ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.cardInfoUiState.observe(viewLifecycleOwner) {
            // A visible device countdown takes precedence over pageState. The success layout is
            // shown with the countdown and the expiry date, and both flow groups are hidden,
            // whatever the page state is.
            if (it.deviceCountdown?.show == true) {
                mLayoutManager.showSuccessLayout()
                showDeviceCountdownUi(it.deviceCountdown)
                setDate(it.cardInfo)
            } else {
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        Log.d(TAG, "cardInfoUiState SUCCESS")
                        mLayoutManager.showSuccessLayout()
                        // A successful load with no card info still shows the finite ring, zeroed,
                        // rather than the empty layout.
                        if (it.cardInfo == null) {
                            setInvalidFlowUi()
                        } else {
                            setFlowUi(it.cardInfo)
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

                    else -> {
                    }
                }
            }
        }
        mViewModel.deviceCountdownDialogText.observe(viewLifecycleOwner) {
            // Countdown text that arrives while the loading, error or empty layout is showing is
            // dropped. The next value after the layout returns to success is written.
            if (mLayoutManager.status == StatusLayoutEnum.Success) {
                mDatabind.deviceOpeningTime.text = it
            }
        }
        mViewModel.syncFlowUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.message) //提示文本
                    // Only the finite ring and its figures are redrawn here. Group visibility
                    // stays as the last cardInfoUiState left it.
                    it.bean?.let { bean ->
                        setFiniteFlowUiOnly(bean.flowUsedNotEmpty, bean.flowLeaveNotEmpty)
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }
    }

    private fun setFlowUi(cardMessageBean: HomePageBean?) {
        mDatabind.deviceOpeningGroup.visibility = View.GONE
        setDate(cardMessageBean)
        // A null bean counts as finite. setFiniteFlowUi then shows the finite group but leaves its
        // figures unchanged.
        if (cardMessageBean?.boundlessFlag == true) {
            setInfiniteFlowUi()
        } else {
            setFiniteFlowUi(cardMessageBean)
        }
    }

    private fun setDate(cardMessageBean: HomePageBean?) {
        // A null bean and an empty billEndDate both leave only the label prefix.
        if (cardMessageBean != null && !TextUtils.isEmpty(cardMessageBean.billEndDate)) {
            mDatabind.homeCardDate.text = "到期日期：" + cardMessageBean.billEndDate
        } else {
            mDatabind.homeCardDate.text = "到期日期："
        }
    }

    private fun setInfiniteFlowUi() {
        //无限流量
        mDatabind.infiniteGroup.visibility = View.VISIBLE
        mDatabind.finiteGroup.visibility = View.GONE
        mDatabind.rlWarning.visibility = View.GONE
        GlideUtils.loadGift(mActivity, R.mipmap.infinite_img_mode_one, mDatabind.infiniteImg)
    }

    private fun setFiniteFlowUi(cardMessageBean: HomePageBean?) {
        mDatabind.infiniteGroup.visibility = View.GONE
        mDatabind.finiteGroup.visibility = View.VISIBLE
        cardMessageBean?.let { setFiniteFlowUiOnly(it.flowUsed, it.flowLeave) }
    }

    private fun setFiniteFlowUiOnly(flowUsed: Int, flowLeave: Int) {
        // The ratio uses float division. For example, 950 used and 50 left give a total of 1000
        // and a ratio of 0.95, which is above 0.9, so the gradient is turned off and the warning
        // row is shown. 900 of 1000 is exactly 0.9 and keeps the gradient. When the total is zero
        // or less, the ring's max value and gradient are left as they were and only the warning is
        // hidden.
        val totalFlow = flowUsed + flowLeave
        if (totalFlow > 0) {
            mDatabind.cpResidualflow.setMaxValue(totalFlow.toFloat())
            if ((flowUsed / totalFlow.toFloat()).toDouble() > 0.9) {
                // 已用超过 90%，关闭渐变色并显示警告
                mDatabind.cpResidualflow.setGradientColors(false)
                mDatabind.rlWarning.visibility = View.VISIBLE
            } else {
                mDatabind.rlWarning.visibility = View.GONE
                mDatabind.cpResidualflow.setGradientColors(true)
            }
        } else {
            mDatabind.rlWarning.visibility = View.GONE
        }
        mDatabind.cpResidualflow.setValue(flowLeave.toFloat())
        if (flowLeave < 0) {
            mDatabind.unusedFlow.text = "0"
        } else {
            // The figures are divided by 1024 before formatting, so 1536 becomes 1.5. Remaining
            // and used go through different Utils formatters.
            mDatabind.unusedFlow.text =
                Utils.getNoMoreThanOneDigitsHalfDown((flowLeave.toDouble()) / 1024) //保留1位小数
        }
        mDatabind.usedFlow.text = Utils.getNoMoreThanOneDigitsHalfUp((flowUsed / 1024.toDouble())) //保留1位小数
        // The total is passed as two separate quotients rather than the summed int, so the Utils
        // helper does the adding.
        mDatabind.totalFlow.text = Utils.getTotalFlowNoMoreThanOneDigits(
            (flowUsed / 1024.toDouble()),
            (flowLeave / 1024.toDouble())
        ) //保留一位小数
    }

    //设置无效的流量数据
    private fun setInvalidFlowUi() {
        // The countdown and infinite groups are hidden so that only the zeroed finite ring
        // remains.
        mDatabind.deviceOpeningGroup.visibility = View.GONE
        mDatabind.infiniteGroup.visibility = View.GONE
        mDatabind.finiteGroup.visibility = View.VISIBLE
        mDatabind.rlWarning.visibility = View.GONE
        mDatabind.cpResidualflow.setGradientColors(true)
        mDatabind.cpResidualflow.setValue(0f)
        mDatabind.unusedFlow.text = "0"
        mDatabind.usedFlow.text = "0"
        mDatabind.totalFlow.text = "0"
    }


    //显示设备开机提示
    private fun showDeviceCountdownUi(bean: DeviceCountdownShowBean?) {
        // Missing tips fall back to empty text, so the previous countdown text is never left on
        // screen.
        mDatabind.deviceOpeningGroup.visibility = View.VISIBLE
        mDatabind.deviceOpeningTopText.text = bean?.topTip ?: ""
        mDatabind.deviceOpeningBottomText.text = bean?.bottomTip ?: ""
        mDatabind.infiniteGroup.visibility = View.GONE
        mDatabind.finiteGroup.visibility = View.GONE
    }

    internal fun refreshData() {
        val realNameIccid = AppData.instance.realNameIccid
        val isDeviceCard = AppData.instance.deviceCard()
        // An empty ICCID returns before the query and before the timer listener changes, so a
        // listener registered by an earlier call stays in place.
        if (TextUtils.isEmpty(realNameIccid)) {
            mLayoutManager.showEmptyLayout()
            return
        }
        // The coroutine runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed. launch returns at once, so the listener setup and queryFirstLevelAgent do not
        // wait for the card info.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardInfo(realNameIccid, isDeviceCard)
        }
        if (isDeviceCard) {
            // Only device cards get periodic deviceRefresh calls. The listener captures the ICCID
            // read by this call.
            HomeTimerManager.setDeviceInfoListener {
                mViewModel.deviceRefresh(realNameIccid)
            }
        } else {
            HomeTimerManager.deleteDeviceInfoListener()
        }
        mViewModel.queryFirstLevelAgent(realNameIccid)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
    }

    override fun initData() {
        super.initData()
        // The first load goes through refreshData, the same path as the status-layout retries.
        refreshData()
    }

    inner class ProxyClick {
        /**
         * The layout calls this through the binding's click object set in initView, and the result
         * comes back through syncFlowUiState.
         */
        fun syncFlow() {
            mViewModel.syncFlow()
        }
    }

    override fun layoutId() = R.layout.fragment_home_card
}
