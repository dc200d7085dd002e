/*
 * Shows a diagnosis screen for the current card: it starts a multi-step diagnosis in the view
 * model and renders each step's result in its own content row. initData starts the run, and
 * createObserver wires one LiveData per step to a row. Further observers drive the overall
 * progress header, the bottom hint and the one-click repair button from the abnormal count. A
 * repair requested through ProxyClick feeds back through oneClickRepairResult, which shows a
 * prompt dialog whose callback finishes the activity.
 */
package com.talmefen.app.diagnosis.ui

import android.os.Bundle
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.StatusBarUiConfig
import com.talmefen.app.base.ui.StatusBarUiState
import com.talmefen.app.databinding.ActivityDiagnosisBinding
import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.talmefen.app.diagnosis.vm.DiagnosisVm
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.DiagnosisContentView
import com.talmefen.app.widget.DiagnosisState
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppToolbarActivity::class)
class DiagnosisActivity : Hilt_DiagnosisActivity<DiagnosisVm, ActivityDiagnosisBinding>() {

    /**
     * Built on first use, so the dialog exists only once a repair result is shown; the lambda it
     * receives calls finish() on this activity.
     */
    private val mPromptDialog: PromptDialog by lazy {
        PromptDialog(this) { finish() }
    }

    override fun layoutId(): Int = R.layout.activity_diagnosis

    override fun getTopBar(): ITopBar = mDatabind.topBar

    /**
     * The four StatusBarUiState values are passed positionally to StatusBarUiConfig: APP_COLOR
     * first, then IMMERSIVE three times.
     */
    override fun configStatusBarUi(): StatusBarUiConfig {
        return StatusBarUiConfig(
            StatusBarUiState.APP_COLOR,
            StatusBarUiState.IMMERSIVE,
            StatusBarUiState.IMMERSIVE,
            StatusBarUiState.IMMERSIVE
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands ProxyClick and the view model to the layout binding, so layout expressions can
        // reach oneClickRepair and view model fields; this runs in initView, before initData
        // starts the diagnosis.
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
    }

    override fun initData() {
        super.initData()
        // Two forms of the card id are read from the AppData singleton. The short one is only used
        // in the label, while the full realNameIccid is what the diagnosis, the sync and the
        // repair requests receive.
        val realNameIccid = AppData.instance.realNameIccid
        mViewModel.setShowNum("卡号：" + AppData.instance.shortIccid)
        mViewModel.performDiagnosis(realNameIccid)
    }

    /**
     * Six of these observers share one pattern: LOADING puts a row into its in-diagnosis state,
     * SUCCESS shows pass or fail from the bean, and every other page state is ignored, so the row
     * keeps whatever it last showed.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            //实名认证诊断
            diagnosisRnsUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisRealNameStatus,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisRealNameStatus,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }

            //套餐订单状态诊断
            diagnosisOrderInfoUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisPackageOrder,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisPackageOrder,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }

            //套餐订单执行中状态诊断
            diagnosisOrderExeUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisPackageExecute,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisPackageExecute,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }

            //卡状态诊断
            diagnosisCardStatusUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisCardStatus,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisCardStatus,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }

            //IMEI码识别诊断
            diagnosisImeiIdentifyUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisImeiIdentify,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisImeiIdentify,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }

            //查看IMEI更换记录
            diagnosisImeiChangedUiState.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisImeiChanged,
                            state.bean,
                            true
                        )
                    }

                    PageState.SUCCESS -> {
                        setDiagnosisContentViewValue(
                            mDatabind.activityDiagnosisImeiChanged,
                            state.bean,
                            false
                        )
                    }

                    else -> {}
                }
            }
            //诊断状态
            diagnosisUiState.observe(this@DiagnosisActivity) { state ->
                when (state) {
                    // Unlike the per-step observers, this LiveData carries a bare PageState rather
                    // than a wrapper with a bean, so the state itself is matched. It switches the
                    // header text and the progress animation between running and complete.
                    PageState.LOADING -> {
                        mDatabind.activityDiagnosisStatus.text = "诊断中......"
                        mDatabind.activityDiagnosisHrp.startProgressAnimator()
                    }

                    PageState.SUCCESS -> {
                        mDatabind.activityDiagnosisStatus.text = "诊断完成"
                        mDatabind.activityDiagnosisHrp.startCompleteAnimator()
                    }

                    else -> {}
                }
            }

            // Turns the abnormal count into the bottom hint and the repair button state. For
            // example, 0 shows the success hint, keeps the button disabled and triggers a full
            // card sync. A count of 1 enables the button without touching the hint, so the hint
            // stays hidden if LOADING ran first. Any other value, such as 3, shows the red warning
            // hint and enables the button. A null bean on SUCCESS changes nothing.
            abnormalNum.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        // While the count is being computed, the button is disabled and the hint
                        // container is hidden. This is what leaves the hint hidden for a later
                        // count of 1.
                        setOneClickButtonDisabled(true)
                        mDatabind.activityDiagnosisBottomHintContainer.visibility = View.GONE
                    }

                    PageState.SUCCESS -> {
                        state.bean?.let { abnormalNum ->
                            when (abnormalNum) {
                                0 -> {
                                    mDatabind.activityDiagnosisBottomHintContainer.visibility =
                                        View.VISIBLE
                                    mDatabind.activityDiagnosisBottomHintIv.setImageResource(R.mipmap.icon_upload_success)
                                    mDatabind.activityDiagnosisBottomHintText.setTextColor(
                                        ResourceUtil.getColor(
                                            R.color.black_text_color
                                        )
                                    )
                                    mDatabind.activityDiagnosisBottomHintText.text =
                                        getString(R.string.app_main_diagnosis_normal)
                                    setOneClickButtonDisabled(true)
                                    // Uses the full realNameIccid from AppData at the moment the
                                    // count arrives, not a value saved by initData.
                                    mViewModel.syncCardAllInfo(AppData.instance.realNameIccid)
                                }
                                1 -> {
                                    setOneClickButtonDisabled(false)
                                }
                                else -> {
                                    mDatabind.activityDiagnosisBottomHintContainer.visibility =
                                        View.VISIBLE
                                    mDatabind.activityDiagnosisBottomHintIv.setImageResource(R.mipmap.warning_red)
                                    mDatabind.activityDiagnosisBottomHintText.setTextColor(
                                        ResourceUtil.getColor(
                                            R.color.warn_text_color
                                        )
                                    )
                                    mDatabind.activityDiagnosisBottomHintText.text =
                                        getString(R.string.app_main_diagnosis_lots_of_abnormal)
                                    setOneClickButtonDisabled(false)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            oneClickRepairResult.observe(this@DiagnosisActivity) { state ->
                when (state.pageState) {
                    // start() begins the button's progress display. complete(true) is called in
                    // every branch below except SUCCESS with inFiveMinutes set.
                    PageState.LOADING -> mDatabind.activityDiagnosisOneClickButton.start()
                    PageState.SUCCESS -> {
                        // inFiveMinutes chooses which message the shared prompt dialog shows. Both
                        // messages reuse the same lazily built dialog, so setContent replaces the
                        // earlier text before show().
                        if (state.inFiveMinutes) {
                            mPromptDialog.setContent(getString(R.string.app_main_one_click_in_five_minutes_info))
                                .show()
                        } else {
                            mPromptDialog.setContent(getString(R.string.app_main_one_click_tip_info))
                                .show()
                            mDatabind.activityDiagnosisOneClickButton.complete(true)
                        }
                    }

                    PageState.ERROR -> {
                        // The toast text comes from the error info attached to the PageState.ERROR
                        // value itself.
                        ToastUtil.showInMid(state.pageState.errorInfo.msg)
                        mDatabind.activityDiagnosisOneClickButton.complete(true)
                    }

                    else -> mDatabind.activityDiagnosisOneClickButton.complete(true)
                }
            }
        }
    }

    /**
     * Sets the enabled flag and the background together, so the button's look always matches
     * whether it accepts clicks: true gives the disabled drawable, false gives the app-colour
     * drawable.
     */
    private fun setOneClickButtonDisabled(disabled: Boolean) {
        if (disabled) {
            mDatabind.activityDiagnosisOneClickButton.isEnabled = false
            mDatabind.activityDiagnosisOneClickButton.setBackgroundResource(R.drawable.bg_loading_disabled_radius_23)
        } else {
            mDatabind.activityDiagnosisOneClickButton.isEnabled = true
            mDatabind.activityDiagnosisOneClickButton.setBackgroundResource(R.drawable.bg_app_color_radius_23)
        }
    }

    /**
     * Maps one step's result onto a DiagnosisContentView. When isLoading is true the bean is not
     * read at all, so the LOADING branches can pass whatever bean the state holds.
     */
    private fun setDiagnosisContentViewValue(
        view: DiagnosisContentView,
        bean: DiagnosisBean,
        isLoading: Boolean
    ) {
        if (isLoading) {
            //正在诊断中
            view.setStatus(DiagnosisState.IN_DIAGNOSIS)
        } else {
            // Only an explicit true counts as passed; a null or false isNormal falls through to
            // the not-passed branch. Null statusDesc and suggest become empty strings, so the view
            // always receives a non-null value.
            if (bean.isNormal == true) {
                //诊断正常
                view.setStatus(DiagnosisState.PASSED).setStatusContent(bean.statusDesc ?: "")
            } else {
                //未通过
                view.setStatus(DiagnosisState.NOT_PASSED).setStatusContent(bean.statusDesc ?: "")
                    .setTip(bean.suggest ?: "")
            }
        }
    }

    /**
     * An inner class so that its handler can reach the activity, its view model and the Umeng
     * context through this@DiagnosisActivity.
     */
    inner class ProxyClick {
        fun oneClickRepair() {
            //友盟事件
            UmengClickManager.event(this@DiagnosisActivity, "norranex_one_click_repair")
            // The analytics event is sent before the repair request. The card id is read from
            // AppData at click time, and the outcome comes back through the oneClickRepairResult
            // observer.
            mViewModel.doOneClickRepair(this@DiagnosisActivity, AppData.instance.realNameIccid)
        }
    }
}
