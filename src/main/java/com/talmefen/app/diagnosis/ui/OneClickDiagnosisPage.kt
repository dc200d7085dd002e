/*
 * Runs a one-click SIM diagnosis and renders the result as a stack of status sections. Tapping the
 * start button reads the real-name ICCID from AppData and passes it to the view model. The view
 * model's diagnosisUiState LiveData drives handleDiagnosisState, which swaps the header image,
 * shows or closes the loading dialog, and on success hands the bean to showDiagnosisResult. Each
 * result section has its own fill function that takes a nullable part of the bean. The core
 * sections leave their views untouched when given null, while the optional sections are hidden on
 * null or when not applicable.
 */
package com.talmefen.app.diagnosis.ui

import android.os.Bundle
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.PageOneClickDiagnosisBinding
import com.talmefen.app.diagnosis.bean.AreaLimitInfo
import com.talmefen.app.diagnosis.bean.CardBindInfo
import com.talmefen.app.diagnosis.bean.ConnectInfo
import com.talmefen.app.diagnosis.bean.DirectFlowInfo
import com.talmefen.app.diagnosis.bean.OneClickDiagnosisBean
import com.talmefen.app.diagnosis.bean.OneLineInfo
import com.talmefen.app.diagnosis.bean.PhoneBlacklistInfo
import com.talmefen.app.diagnosis.bean.ReachDisconnectInfo
import com.talmefen.app.diagnosis.bean.SelfDisconnectInfo
import com.talmefen.app.diagnosis.bean.SelfSpeedLimit
import com.talmefen.app.diagnosis.bean.SimInfo
import com.talmefen.app.diagnosis.bean.StatusInfo
import com.talmefen.app.diagnosis.vm.OneClickDiagnosisUiState
import com.talmefen.app.diagnosis.vm.OneClickDiagnosisVm
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic arguments bind this page to OneClickDiagnosisVm as mViewModel and
 * PageOneClickDiagnosisBinding as mDatabind, which every method below uses.
 */
@AndroidEntryPoint(MviBaseActivity::class)
class OneClickDiagnosisPage :
    Hilt_OneClickDiagnosisPage<OneClickDiagnosisVm, PageOneClickDiagnosisBinding>() {

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun layoutId(): Int = R.layout.page_one_click_diagnosis

    /**
     * Wires the start button and puts the page into its empty state, so the result wrapper stays
     * hidden until a SUCCESS state arrives with a non-null bean.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.run {
            this.btnStartDiagnosis.setOnClickListener { view ->
                startDiagnosis()
            }
        }
        showNoDiagnosisState()
    }

    override fun createObserver() {
        super.createObserver()
        // Observes with the page as lifecycle owner, so states are delivered only while it is
        // active, and every emitted state is routed through handleDiagnosisState.
        mViewModel.diagnosisUiState.observe(this) { state ->
            handleDiagnosisState(state)
        }
    }

    /**
     * Validates the ICCID before asking the view model to run the diagnosis; no request is made
     * without one.
     */
    private fun startDiagnosis() {
        val iccid = AppData.getInstance().realNameIccid

        // isBlank rejects both an empty and a whitespace-only ICCID; the user only sees a toast
        // and the page state does not change.
        if (iccid.isBlank()) {
            ToastUtil.showInMid("iccid为空")
            return
        }
        mViewModel.performOneClickDiagnosis(iccid)
    }

    /**
     * Maps the page state to the header image and the loading dialog: the "second" image only
     * while loading, and the "third" image for every other state. Every non-loading branch closes
     * the dialog, so any final state dismisses it.
     */
    private fun handleDiagnosisState(state: OneClickDiagnosisUiState) {
        when (state.pageState) {
            PageState.LOADING -> {
                mDatabind.topImage.setImageResource(R.mipmap.bg_top_one_click_diagnosis_second)
                showLoadingDialog()
            }
            PageState.SUCCESS -> {
                mDatabind.topImage.setImageResource(R.mipmap.bg_top_one_click_diagnosis_third)
                closeLoadingDialog()
                val result = state.bean
                // A success without a bean only shows a toast. Panels keep what they showed
                // before: the empty state on a first run, or the previous result on a repeat run.
                if (result == null) {
                    ToastUtil.showInMid("诊断数据为空")

                } else {
                    showDiagnosisResult(result)
                }
            }
            PageState.ERROR -> {
                mDatabind.topImage.setImageResource(R.mipmap.bg_top_one_click_diagnosis_third)
                closeLoadingDialog()
                // The error text is read from the errorInfo carried by the ERROR page state
                // itself, not from the bean.
                ToastUtil.showInMid(state.pageState.errorInfo.msg)
            }
            else -> {
                mDatabind.topImage.setImageResource(R.mipmap.bg_top_one_click_diagnosis_third)
                closeLoadingDialog()
            }
        }
    }

    private fun showNoDiagnosisState() {
        mDatabind.run {
            noDiagnosisWrapper.visibility = View.VISIBLE
            diagnosisResultWrapper.visibility = View.GONE
        }
    }

    /**
     * Hides the empty state, shows the result wrapper, then fills every section in screen order.
     * Each fill function handles a null part on its own, so this method never checks the bean's
     * fields.
     */
    private fun showDiagnosisResult(result: OneClickDiagnosisBean) {
        mDatabind.run {
            noDiagnosisWrapper.visibility = View.GONE
            diagnosisResultWrapper.visibility = View.VISIBLE
            // 网络状态
            fillNetworkStatus(result.simInfo)
            // SIM 卡状态
            fillSimCardStatus(result.statusInfo)
            // SIM 卡联接性
            fillSimCardConnection(result.connectInfo)
            // 达量断网
            fillReachDisconnect(result.reachDisconnectInfo)
            // 人为断网
            fillSelfDisconnect(result.selfDisconnectInfo)
            // 人为又限速
            fillSelfSpeedLimit(result.selfSpeedLimit)
            // 卡绑定
            fillCardBinding(result.cardBindInfo)
            // 区域限制
            fillAreaLimit(result.areaLimitInfo)
            // 人联网黑名单
            fillPhoneBlacklist(result.phoneBlacklistInfo)
            // 定向流量
            fillDirectFlow(result.directFlowInfo)
            // 在线状态
            fillOnlineStatus(result.oneLineInfo)
        }
    }

    /**
     * Pass or fail is decided by an exact match on the status name "未断网". Any other text,
     * including the same words with extra spacing, gets the error icon and warning color. A null
     * SimInfo leaves the icon, color and text as they were.
     */
    private fun fillNetworkStatus(simInfo: SimInfo?) {
        simInfo?.let {
            if (it.netBlockStatusName == "未断网") {
                mDatabind.networkStatusContentIcon.setImageResource(R.mipmap.diagnosis_success)
                mDatabind.networkStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.app_main_passed
                    )
                )
            } else {
                mDatabind.networkStatusContentIcon.setImageResource(R.mipmap.diagnosis_error)
                mDatabind.networkStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.warn_text_color
                    )
                )
            }
            // The raw status name is shown in both branches, so the text always matches the value
            // that chose the color.
            mDatabind.networkStatusContent.text = it.netBlockStatusName
        }


    }

    /**
     * Unlike the network section, the verdict comes from StatusInfo.error() rather than a string
     * compare. The operator status name and advice are written in both cases.
     */
    private fun fillSimCardStatus(statusInfo: StatusInfo?) {
        statusInfo?.let {
            if (it.error()) {
                mDatabind.simCardStatusContentIcon.setImageResource(R.mipmap.diagnosis_error)
                mDatabind.simCardStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.warn_text_color
                    )
                )
            } else {
                mDatabind.simCardStatusContentIcon.setImageResource(R.mipmap.diagnosis_success)
                mDatabind.simCardStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.app_main_passed
                    )
                )
            }
            mDatabind.simCardStatusContent.text = it.operatorStatusName
            mDatabind.simCardStatusAdvice.text = it.advice
        }
    }

    /**
     * Connectivity has no pass or fail styling; only the connection property and advice text are
     * filled. Null leaves the previous text.
     */
    private fun fillSimCardConnection(connectInfo: ConnectInfo?) {
        connectInfo?.let {
            mDatabind.simCardConnectionContent.text = it.connectProperty
            mDatabind.simCardConnectionAdvice.text = it.advice
        }
    }

    /**
     * The whole block is shown only when show() is true, and it is hidden both for false and for a
     * null info. Values from an earlier run therefore never stay visible.
     */
    private fun fillReachDisconnect(info: ReachDisconnectInfo?) {
        info?.let {
            if (it.show()) {
                mDatabind.llReachDisconnect.visibility = View.VISIBLE
                // triggerMassOffline() selects the error or success styling and the fixed label
                // "已触发" or "未触发". The limit type, threshold and advice below are filled in either
                // case.
                if (it.triggerMassOffline()) {
                    mDatabind.quotaBasedDisconnectContentIcon.setImageResource(R.mipmap.diagnosis_error)
                    mDatabind.quotaBasedDisconnectContent.setTextColor(
                        ResourceUtil.getColor(
                            R.color.warn_text_color
                        )
                    )
                    mDatabind.quotaBasedDisconnectContent.text ="已触发"
                } else {
                    mDatabind.quotaBasedDisconnectContentIcon.setImageResource(R.mipmap.diagnosis_success)
                    mDatabind.quotaBasedDisconnectContent.setTextColor(
                        ResourceUtil.getColor(
                            R.color.app_main_passed
                        )
                    )
                    mDatabind.quotaBasedDisconnectContent.text ="未触发"
                }
                mDatabind.quotaBasedDisconnectType.text ="达量断网类型：${it.limitType}"
                mDatabind.quotaBasedDisconnectUsage.text = "断网阈值：${it.threshold}"
                mDatabind.quotaBasedDisconnectAdvice.text = it.advice
            } else {
                mDatabind.llReachDisconnect.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llReachDisconnect.visibility = View.GONE
        }
    }

    /**
     * Only the advice line is filled; visibility follows show(), and null hides the block, as in
     * the quota section.
     */
    private fun fillSelfDisconnect(info: SelfDisconnectInfo?) {
        info?.let {
            if (it.show()) {
                mDatabind.llSelfDisconnect.visibility = View.VISIBLE
                mDatabind.selfDisconnectAdvice.text = it.advice
            } else {
                mDatabind.llSelfDisconnect.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llSelfDisconnect.visibility = View.GONE
        }
    }

    /**
     * The speed-limit block is gated on isOrdered rather than show(). The same gate and
     * hide-on-null rule are used for card binding, area limit, blacklist and directed traffic.
     */
    private fun fillSelfSpeedLimit(info: SelfSpeedLimit?) {
        info?.let {
            if (it.isOrdered) {
                mDatabind.llSelfSpeedLimit.visibility = View.VISIBLE
                mDatabind.manualSpeedLimitDesc.text = "限速带宽速率：${it.speedLimit}"
                mDatabind.manualSpeedLimitAdvice.text = it.advice
            } else {
                mDatabind.llSelfSpeedLimit.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llSelfSpeedLimit.visibility = View.GONE
        }
    }

    private fun fillCardBinding(info: CardBindInfo?) {
        info?.let {
            if (it.isOrdered) {
                mDatabind.llCardBinding.visibility = View.VISIBLE
                mDatabind.deviceSimBindingType.text = it.bindTypeName
                // The bound IMEI and the current IMEI go on separate labelled lines, so both
                // values are visible together.
                mDatabind.deviceSimBindingImeiFirst.text = "绑定IMEI：${it.bindImei}"
                mDatabind.deviceSimBindingImeiSecond.text = "当前IMEI：${it.imei}"
                mDatabind.deviceSimBindingImeiAdvice.text = it.advice
            } else {
                mDatabind.llCardBinding.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llCardBinding.visibility = View.GONE
        }
    }

    private fun fillAreaLimit(info: AreaLimitInfo?) {
        info?.let {
            if (it.isOrdered) {
                mDatabind.llAreaLimit.visibility = View.VISIBLE
                // Uses the same exact "未断网" match as the network section to pick the icon and
                // color. The status name, location, type and advice are shown only while isOrdered
                // is true.
                if (it.limitStatusName == "未断网") {
                    mDatabind.geoRestrictionContentIcon.setImageResource(R.mipmap.diagnosis_success)
                    mDatabind.geoRestrictionContent.setTextColor(
                        ResourceUtil.getColor(
                            R.color.app_main_passed
                        )
                    )
                } else {
                    mDatabind.geoRestrictionContentIcon.setImageResource(R.mipmap.diagnosis_error)
                    mDatabind.geoRestrictionContent.setTextColor(
                        ResourceUtil.getColor(
                            R.color.warn_text_color
                        )
                    )
                }

                mDatabind.geoRestrictionContent.text = it.limitStatusName
                mDatabind.geoRestrictionPosition.text ="区域限制位置：${it.limitArea}"
                mDatabind.geoRestrictionType.text ="区域限制类型：${it.limitTypeName}"
                mDatabind.geoRestrictionAdvice.text = it.advice
            } else {
                mDatabind.llAreaLimit.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llAreaLimit.visibility = View.GONE
        }
    }

    /**
     * Shows the blacklist code and advice when isOrdered is set; otherwise, or for null, the block
     * is hidden.
     */
    private fun fillPhoneBlacklist(info: PhoneBlacklistInfo?) {
        info?.let {
            if (it.isOrdered) {
                mDatabind.llPhoneBlacklist.visibility = View.VISIBLE
                mDatabind.iotBlacklistCode.text = "人联网黑名单编码：${it.blackListNumber}"
                mDatabind.iotBlacklistAdvice.text = it.advice
            } else {
                mDatabind.llPhoneBlacklist.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llPhoneBlacklist.visibility = View.GONE
        }
    }

    /**
     * Shows the directed-access group number and advice when isOrdered is set; otherwise, or for
     * null, the block is hidden.
     */
    private fun fillDirectFlow(info: DirectFlowInfo?) {
        info?.let {
            if (it.isOrdered) {
                mDatabind.llDirectFlow.visibility = View.VISIBLE
                mDatabind.directionalAccessCode.text = "定向访问编码：${it.groupNumber}"
                mDatabind.directionalAccessAdvice.text = it.advice
            } else {
                mDatabind.llDirectFlow.visibility = View.GONE
            }
        } ?: run {
            mDatabind.llDirectFlow.visibility = View.GONE
        }
    }

    /**
     * onLine() picks the icon and color, and onLineDesc() supplies the headline text. Like the
     * other core sections, a null info skips the whole method, leaving earlier values on screen.
     */
    private fun fillOnlineStatus(info: OneLineInfo?) {
        info?.let {
            if (it.onLine()) {
                mDatabind.onlineStatusContentIcon.setImageResource(R.mipmap.diagnosis_success)
                mDatabind.onlineStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.app_main_passed
                    )
                )
            } else {
                mDatabind.onlineStatusContentIcon.setImageResource(R.mipmap.diagnosis_error)
                mDatabind.onlineStatusContent.setTextColor(
                    ResourceUtil.getColor(
                        R.color.warn_text_color
                    )
                )
            }
            mDatabind.onlineStatusContent.text = it.onLineDesc()

            // The seven detail lines are filled whatever the online verdict. recordDesc() gives
            // the text for whether there was an online or offline record within 7 days, and the
            // other lines are labelled raw fields.
            mDatabind.onlineStatusBottomFirst.text = "7日内是否有上/下线记录：${it.recordDesc()}"
            mDatabind.onlineStatusBottomSecond.text = "最近一次在线时间：${it.lastOnlineTime}"
            mDatabind.onlineStatusBottomThird.text = "终端IPv4 ：${it.ipv4Addr}"
            mDatabind.onlineStatusBottomFourth.text = "终端IPv6 ：${it.ipv6Addr}"
            mDatabind.onlineStatusBottomFifth.text = "上/下线动作类型 ：${it.actionName}"
            mDatabind.onlineStatusBottomSixth.text = "使用省份 ：${it.visitPorvinceName}"
            mDatabind.onlineStatusBottomSeventh.text = "使用地市 ：${it.visitCityName}"
        }
    }

    /**
     * Opts this page into the immersive status bar handled by the base activity.
     */
    override fun useImmersiveStatusBar(): Boolean = true
}
