/*
 * Runs six card diagnosis checks in parallel and a one-click repair that is gated by time, and
 * exposes each result through its own observable UI state. performDiagnosis first puts the overall
 * page, every check and the abnormal count into LOADING. It then launches one async job per check;
 * each job turns its RepResult into a DiagnosisBean through getDiagnosisBean and publishes it as
 * soon as it arrives. When all six have finished, the overall state becomes SUCCESS and the
 * abnormal count is published. doOneClickRepair reads the time of the last successful repair from
 * OneClickDataStore and skips the repository call if that repair was at most five minutes ago.
 */
package com.talmefen.app.diagnosis.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.talmefen.app.diagnosis.ds.OneClickDataStore
import com.talmefen.app.diagnosis.repository.DiagnosisRepository
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Desc    : 诊断ViewModel
 */
@HiltViewModel
class DiagnosisVm @Inject constructor() : ViewModel() {

    /**
     * Every diagnosis, sync and repair call goes through this; as a lateinit property it throws if
     * read before it is assigned.
     */
    @Inject
    lateinit var repository: DiagnosisRepository


    /**
     * Each check has a mutable state, internal to the module, and a read-only view for observers;
     * performDiagnosis sets it to LOADING and later to SUCCESS with that check's bean.
     */
    internal val _diagnosisRnsUiState = MutableUnStickyLiveData(DiagnosisRnsUiState())
    val diagnosisRnsUiState: UnStickyLiveData<DiagnosisRnsUiState>
        get() = _diagnosisRnsUiState

    /**
     * Filled from getDiagnosisPackageOrderInfo; the following states are filled in the same way
     * from package exe info, card status, IMEI identify and IMEI changed.
     */
    internal val _diagnosisOrderInfoUiState = MutableUnStickyLiveData(DiagnosisOrderInfoUiState())
    val diagnosisOrderInfoUiState: UnStickyLiveData<DiagnosisOrderInfoUiState>
        get() = _diagnosisOrderInfoUiState

    internal val _diagnosisOrderExeUiState = MutableUnStickyLiveData(DiagnosisOrderExeUiState())
    val diagnosisOrderExeUiState: UnStickyLiveData<DiagnosisOrderExeUiState>
        get() = _diagnosisOrderExeUiState

    internal val _diagnosisCardStatusUiState = MutableUnStickyLiveData(DiagnosisCardStatusUiState())
    val diagnosisCardStatusUiState: UnStickyLiveData<DiagnosisCardStatusUiState>
        get() = _diagnosisCardStatusUiState

    internal val _diagnosisImeiIdentifyUiState = MutableUnStickyLiveData(DiagnosisImeiIdentifyUiState())
    val diagnosisImeiIdentifyUiState: UnStickyLiveData<DiagnosisImeiIdentifyUiState>
        get() = _diagnosisImeiIdentifyUiState

    internal val _diagnosisImeiChangedUiState = MutableUnStickyLiveData(DiagnosisImeiChangedUiState())
    val diagnosisImeiChangedUiState: UnStickyLiveData<DiagnosisImeiChangedUiState>
        get() = _diagnosisImeiChangedUiState

    // 整体状态
    private val _diagnosisUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    /**
     * Starts as SUCCESS rather than LOADING before any run; it becomes LOADING when
     * performDiagnosis starts and returns to SUCCESS only after all six checks have been awaited.
     */
    val diagnosisUiState: UnStickyLiveData<PageState>
        get() = _diagnosisUiState

    // 异常项个数
    private val _abnormalNum = MutableUnStickyLiveData(BeanUiState<Int>())
    /**
     * Counts the checks whose bean is not normal; it is published only after all six jobs finish,
     * so observers never see a partial count.
     */
    val abnormalNum: UnStickyLiveData<BeanUiState<Int>>
        get() = _abnormalNum

    // 卡号 输入框中的卡号
    val cardOrDeviceNumText = MutableLiveData<String>()

    fun setShowNum(content: String) {
        // Assigns through value, so callers must be on the main thread.
        cardOrDeviceNumText.value = content
    }

    fun performDiagnosis(iccid: String) {
        _diagnosisUiState.value = PageState.LOADING
        _diagnosisRnsUiState.value = DiagnosisRnsUiState(PageState.LOADING)
        _diagnosisOrderInfoUiState.value = DiagnosisOrderInfoUiState(PageState.LOADING)
        _diagnosisOrderExeUiState.value = DiagnosisOrderExeUiState(PageState.LOADING)
        _diagnosisCardStatusUiState.value = DiagnosisCardStatusUiState(PageState.LOADING)
        _diagnosisImeiIdentifyUiState.value = DiagnosisImeiIdentifyUiState(PageState.LOADING)
        _diagnosisImeiChangedUiState.value = DiagnosisImeiChangedUiState(PageState.LOADING)
        _abnormalNum.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            // All six jobs share this counter, and it is only incremented inside
            // withContext(Dispatchers.Main), so the increments run one at a time on the main
            // thread. For example, if only card status and IMEI changed come back not normal, it
            // ends at 2.
            var abnormalNum = 0
            // The six Deferreds are awaited together, so the overall SUCCESS below waits for the
            // slowest check, while each check's own state updates as soon as that check returns.
            listOf(
                async {
                    val repResult = repository.getDiagnosisRealNameStatus(iccid)
                    // The counter and the state writes run on the main thread here, whatever
                    // thread the repository call returns on.
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        // Failed or empty results are also turned into beans by getDiagnosisBean,
                        // so they add to the count whenever that bean's isNormal is false.
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisRnsUiState.value = DiagnosisRnsUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
                async {
                    val repResult = repository.getDiagnosisPackageOrderInfo(iccid)
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisOrderInfoUiState.value =
                            DiagnosisOrderInfoUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
                async {
                    val repResult = repository.getDiagnosisPackageExeInfo(iccid)
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisOrderExeUiState.value = DiagnosisOrderExeUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
                async {
                    val repResult = repository.getDiagnosisCardStatus(iccid)
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisCardStatusUiState.value =
                            DiagnosisCardStatusUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
                async {
                    val repResult = repository.getDiagnosisImeiIdentify(iccid)
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisImeiIdentifyUiState.value =
                            DiagnosisImeiIdentifyUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
                async {
                    val repResult = repository.getDiagnosisImeiChanged(iccid)
                    withContext(Dispatchers.Main) {
                        val diagnosisBean = getDiagnosisBean(repResult)
                        if (!diagnosisBean.isNormal) {
                            abnormalNum++
                        }
                        _diagnosisImeiChangedUiState.value =
                            DiagnosisImeiChangedUiState(PageState.SUCCESS, diagnosisBean)
                    }
                },
            ).awaitAll()

            // 整体成功
            _diagnosisUiState.value = PageState.SUCCESS
            // 异常项个数
            _abnormalNum.value = BeanUiState(PageState.SUCCESS, abnormalNum)
        }
    }

    /**
     * Makes sure every check yields a bean even when it fails. A Success with null data gives code
     * "-1", an empty-data message and an empty third field. An Error keeps its own code and the
     * exception's message, under a network-error message.
     */
    private fun getDiagnosisBean(repResult: RepResult<DiagnosisBean>): DiagnosisBean = when (repResult) {
        is RepResult.Success -> repResult.data ?: DiagnosisBean("-1", "数据为空", "")
        is RepResult.Error -> DiagnosisBean(repResult.code, "网络错误", repResult.exception.message)
    }

    fun syncCardAllInfo(iccid: String) {
        // The repository result is ignored, and no UI state changes here.
        viewModelScope.launch {
            repository.syncCardAllInfo(iccid)
        }
    }


    /**
     * Set to LOADING before a real repair call, then to SUCCESS or ERROR; the boolean is true only
     * when the call was skipped because of the five-minute window.
     */
    internal val _oneClickRepairResult = MutableUnStickyLiveData(OneClickUiState())
    val oneClickRepairResult: UnStickyLiveData<OneClickUiState>
        get() = _oneClickRepairResult

    // 一键修复成功后5分钟内不再重复发起修复
    internal val _fiveMinutes = 5 * 60 * 1000L // 5分钟允许重复点击的毫秒数
    fun doOneClickRepair(context: Context, iccid: String) {
        viewModelScope.launch {
            // The stored string is written only after a successful repair further down.
            val oneClickRepairTime = OneClickDataStore.readTime(context)
            // 缓存时的毫秒数 (点击一键修复成功的时间)
            val oneClickRepairTimeLong = Utils.strToLongWithoutException(oneClickRepairTime)
            // 当前时间的毫秒数
            val currentTimeLong = System.currentTimeMillis()
            // The cached time is used only if both times are positive and the stored one is in the
            // past; a stored time later than now falls through to a fresh repair. Example: stored
            // 1,000,000 and now 1,200,000 give a gap of 200,000 ms, which is within the 300,000 ms
            // window, so the repair is skipped.
            if (currentTimeLong > 0 && oneClickRepairTimeLong > 0
                && currentTimeLong > oneClickRepairTimeLong
            ) {
                // 缓存有效
                if (currentTimeLong - oneClickRepairTimeLong <= _fiveMinutes) {
                    // 点击后五分钟内
                    _oneClickRepairResult.value = OneClickUiState(PageState.SUCCESS, true)
                    // Returns without calling the repository or rewriting the stored time, so the
                    // window still counts from the last real repair.
                    return@launch
                }
            }
            // 开始执行一键修复操作
            _oneClickRepairResult.value = OneClickUiState(PageState.LOADING)
            // Suspends until the repair finishes; observers keep seeing the LOADING state set
            // above while it waits.
            val repResult = repository.diagnosisOneClickRepair(iccid)
            // On success, the time saved is currentTimeLong, read before the call, so the
            // five-minute window starts when the repair began rather than when it ended.
            when (repResult) {
                is RepResult.Success -> {
                    // 一键修复成功，缓存当前时间（毫秒数）
                    OneClickDataStore.saveTime(context, currentTimeLong.toString())
                    _oneClickRepairResult.value = OneClickUiState(PageState.SUCCESS, false)
                }

                is RepResult.Error -> {
                    // Attaches the repository's code and the exception message to the error state,
                    // with an empty string when the message is null.
                    val errState = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(repResult.code, repResult.exception.message ?: "")
                        )
                    }
                    _oneClickRepairResult.value = OneClickUiState(errState, false)
                }
            }
        }
    }
}
