/*
 * Backs a chat screen by turning repository calls into page states that the UI observes. Each
 * action first marks its state as loading, then starts a coroutine in viewModelScope that maps the
 * returned RepResult to SUCCESS, EMPTY or ERROR. Loading IM settings makes two requests in a row,
 * because the second request needs the appId returned by the first. Evaluation types and history
 * load in parallel. The evaluateType state is written both by that load and by
 * consumeAutoEvaluate, so whichever coroutine finishes last decides what observers see.
 */
package com.talmefen.app.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.chat.evaluation.AutoEvaluateConsumer
import com.talmefen.app.chat.source.ImRepository
import com.talmefen.app.main.source.AppRepository
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor() : ViewModel() {
    /**
     * lateinit fields are read only inside the launched coroutines, so they must be set before any
     * load or save method runs. Reading one while unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imRepository: ImRepository

    @Inject
    lateinit var mAutoEvaluateConsumer: AutoEvaluateConsumer

    /**
     * Error code reported when the app info succeeds but has a null or blank appId. It lets
     * observers tell this local check apart from codes returned by the server.
     */
    private val mTenantIdEmptyCode = "5000"

    private val _imConfigUiState = MutableUnStickyLiveData(ImSettingUiState())
    val imConfigUiState: UnStickyLiveData<ImSettingUiState> get() = _imConfigUiState

    private val repository: AppRepository = AppRepository()

    private val _appConfigUiState = MutableUnStickyLiveData(AppConfigUiState())
    val appConfigUiState: UnStickyLiveData<AppConfigUiState>
        get() = _appConfigUiState

    private val _imUploadFileUiState = MutableUnStickyLiveData(ImUploadFileUiState())
    val imUploadFileUiState: UnStickyLiveData<ImUploadFileUiState>
        get() = _imUploadFileUiState

    private val _evaluateType = MutableUnStickyLiveData(EvaluateTypeUiState())
    val evaluateType: UnStickyLiveData<EvaluateTypeUiState>
        get() = _evaluateType

    private val _saveResult = MutableUnStickyLiveData(PageState.SUCCESS)
    val saveResult: UnStickyLiveData<PageState> get() = _saveResult

    // WebSocket连接状态
    private val _wssConnected = MutableUnStickyLiveData(false)
    val wssConnected: UnStickyLiveData<Boolean> get() = _wssConnected

    /**
     * 更新WebSocket连接状态
     */
    fun setWssConnected(connected: Boolean) {
        _wssConnected.value = connected
    }

    /**
     * 获取IM配置信息
     */
    fun getSocketQueryInfo(phone: String, iccid: String) {
        // Set synchronously before the launch, so observers see LOADING before either request
        // starts.
        _imConfigUiState.value = ImSettingUiState(PageState.LOADING)
        viewModelScope.launch {
            // The settings call depends on the appId from this result. A SUCCESS state therefore
            // carries both the settings and the app info they came from.
            imRepository.getAppInfo().let {
                when (it) {
                    is RepResult.Success -> {
                        val appId = it.data?.appId
                        // A null or blank appId gives an ERROR with code "5000", and getSetting is
                        // never called.
                        if (!appId.isNullOrBlank()) {
                            imRepository.getSetting(appId, phone, iccid)
                                .let { settingResult ->
                                    when (settingResult) {
                                        is RepResult.Success -> {
                                            // A successful response with no data counts as EMPTY,
                                            // not as an error.
                                            if (settingResult.data == null) {
                                                _imConfigUiState.value =
                                                    ImSettingUiState(PageState.EMPTY)
                                            } else {
                                                _imConfigUiState.value = ImSettingUiState(
                                                    PageState.SUCCESS,
                                                    info = settingResult.data,
                                                    imAppInfo = it.data
                                                )
                                            }
                                        }

                                        is RepResult.Error -> {
                                            // The ERROR state carries the repository's code and
                                            // the exception message, or an empty string when the
                                            // message is null.
                                            val errorInfo = PageState.ERROR.apply {
                                                setErrorInfo(
                                                    PageErrorInfo(
                                                        settingResult.code,
                                                        settingResult.exception.message ?: ""
                                                    )
                                                )
                                            }
                                            _imConfigUiState.value = ImSettingUiState(errorInfo)
                                            return@launch
                                        }
                                    }
                                }
                        } else {
                            val errorInfo = PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        mTenantIdEmptyCode,
                                        "appId为空"
                                    )
                                )
                            }
                            _imConfigUiState.value = ImSettingUiState(errorInfo)
                            return@launch
                        }
                    }

                    is RepResult.Error -> {
                        // A failed getAppInfo ends the flow here with its own code and message,
                        // and no settings request is made.
                        PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    it.code,
                                    it.exception.message ?: ""
                                )
                            )
                        }.apply {
                            _imConfigUiState.value = ImSettingUiState(this)
                        }
                        return@launch
                    }
                }
            }
        }
    }

    fun getEvaluateTypeAndHistory(visitorId: String) {
        _evaluateType.value = EvaluateTypeUiState(PageState.LOADING)
        viewModelScope.launch {
            // Both requests start at once within the same coroutine, so the total wait is about as
            // long as the slower one. The awaits below only fix the order in which the results are
            // read.
            val typeDeferred = async { imRepository.getEvaluateType() }
            val historyDeferred = async { imRepository.getEvaluateHistory(visitorId) }

            val typeResult = typeDeferred.await()
            val historyResult = historyDeferred.await()

            // 处理历史评价
            val historyId: String? = when (historyResult) {
                is RepResult.Success -> historyResult.data?.id
                else -> null
            }

            // 处理评价类型
            when (typeResult) {
                is RepResult.Success -> {
                    val list = typeResult.data
                    // Only the type result decides the page state. A null list gives EMPTY, and
                    // any history id is dropped.
                    if (list == null) {
                        _evaluateType.value = EvaluateTypeUiState(PageState.EMPTY)
                    } else {
                        _evaluateType.value = EvaluateTypeUiState(
                            PageState.SUCCESS,
                            list = list,
                            id = historyId
                        )
                    }
                }

                is RepResult.Error -> {
                    val errorInfo = PageState.ERROR.apply {
                        setErrorInfo(PageErrorInfo(typeResult.code, typeResult.exception.message ?: ""))
                    }
                    _evaluateType.value = EvaluateTypeUiState(errorInfo)
                }
            }
        }
    }

    // 保存评价
    fun saveEvaluate(
        id: String?,
        visitorId: String?,
        goodReviewFlag: Boolean,
        invitationFlag: Boolean,
        satisType: String,
        satisComment: String?
    ) {
        // id and visitorId are passed to the repository unchanged, nulls included. Observers get
        // only a PageState back, with no returned data.
        _saveResult.value = PageState.LOADING
        viewModelScope.launch {
            val result = imRepository.saveEvaluateResult(
                id,
                visitorId,
                goodReviewFlag,
                invitationFlag,
                satisType,
                satisComment
            )
            when (result) {
                is RepResult.Success -> {
                    _saveResult.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    // Same error mapping as the other actions: the code plus the exception
                    // message, or an empty string when there is none.
                    val errorInfo = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                    }
                    _saveResult.value = errorInfo
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(filePath: String?) {
        // A null or blank path returns without changing any state and without showing a toast.
        if (!filePath.isNullOrBlank()) {
            val file = File(filePath)
            // A missing file shows a toast but leaves _imUploadFileUiState as it was, so observers
            // get no LOADING or ERROR for this case.
            if (file.exists()) {
                // LOADING is set only after both file checks pass, so it is always followed by
                // SUCCESS, EMPTY or ERROR from the coroutine.
                _imUploadFileUiState.value = ImUploadFileUiState(PageState.LOADING)
                viewModelScope.launch {
                    val result = imRepository.uploadFile(file)
                    when (result) {
                        is RepResult.Success -> {
                            // An upload that succeeds with null data counts as EMPTY, not as an
                            // error.
                            if (result.data == null) {
                                _imUploadFileUiState.value = ImUploadFileUiState(PageState.EMPTY)
                            } else {
                                _imUploadFileUiState.value =
                                    ImUploadFileUiState(PageState.SUCCESS, info = result.data)
                            }
                        }

                        is RepResult.Error -> {
                            val errorInfo = PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        result.code,
                                        result.exception.message ?: ""
                                    )
                                )
                            }
                            _imUploadFileUiState.value = ImUploadFileUiState(errorInfo)
                        }
                    }
                }
            } else {
                ToastUtil.show("文件不存在")
            }
        }
    }

    /**
     * 消费自动评价数据，在主线程中执行
     */
    fun consumeAutoEvaluate(visitorId: String?) {
        // Runs on the main dispatcher, so the LiveData writes below happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val evaluateList = mAutoEvaluateConsumer.consume(visitorId)
            // A null or empty result leaves the current evaluateType state untouched.
            if (!evaluateList.isNullOrEmpty()) {
                // Replaces whatever getEvaluateTypeAndHistory last published, including any
                // history id, because id is set to null here. If that load finishes after this
                // one, it overwrites this list in turn.
                _evaluateType.value = EvaluateTypeUiState(
                    pageState = PageState.SUCCESS,
                    list = evaluateList,
                    id = null
                )
            }
        }
    }
}
