/*
 * Drives a complaint-and-feedback screen by exposing the complaints hotline and the state of a
 * submission as live data for the view to observe. A submission runs two repository steps inside
 * viewModelScope. The first is checkAddQuestion for the ICCID. Only if that succeeds does
 * addQuestion run, with the text fields and the optional files. Each step's result becomes a fresh
 * CommitUiState, so observers see LOADING and then SUCCESS, or ERROR carrying the repository's
 * code and message.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.personal.source.ComplaintsAndFeedbackRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import java.io.File
import kotlinx.coroutines.launch

class ComplaintsAndFeedbackViewModel : ViewModel() {

    /**
     * A single repository instance serves the hotline-free submission path, used by both the check
     * step and the add step.
     */
    private val repository = ComplaintsAndFeedbackRepository()

    // 提交界面的UI状态
    private val _commitUiState =
        MutableUnStickyLiveData<CommitUiState>(CommitUiState())
    val commitUiState: UnStickyLiveData<CommitUiState> = _commitUiState

    // 投诉电话
    private val _complaintsHotline =
        MutableUnStickyLiveData<String?>("")
    /**
     * Starts as an empty string until getComplaintsHotline_2 completes; the String? type lets a
     * null from CompanyInfoMgr pass through to observers.
     */
    val complaintsHotline: UnStickyLiveData<String?> = _complaintsHotline


    fun getComplaintsHotline_2() {
        viewModelScope.launch {
            _complaintsHotline.value = CompanyInfoMgr.getComplaintsHotline()
        }
    }

    fun commit(
        iccid: String,
        questionContent: String,
        questionFun: String,
        questionType: String,
        userName: String,
        fileList: List<File>?
    ) {
        // This is set before launching, so observers see LOADING at once; the second argument
        // stays false until addQuestion succeeds.
        _commitUiState.value = CommitUiState(pageState = PageState.LOADING, false)

        viewModelScope.launch {
            when (val result = repository.checkAddQuestion(iccid)) {
                is RepResult.Success -> {
                    addQuestion(
                        iccid = iccid,
                        questionContent = questionContent,
                        questionFun = questionFun,
                        questionType = questionType,
                        userName = userName,
                        fileList = fileList
                    )
                }

                is RepResult.Error -> {
                    // A failed check ends the flow here and addQuestion is never called; a null
                    // exception message becomes an empty string.
                    _commitUiState.value = CommitUiState(
                        pageState = PageState.ERROR.apply {
                            errorInfo = PageErrorInfo(
                                code = result.code,
                                errorMsg = result.exception.message ?: ""
                            )
                        },
                        false
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Called only from commit after checkAddQuestion succeeds, and it writes the final state
     * itself, since commit sets nothing after this call returns.
     */
    private suspend fun addQuestion(
        iccid: String,
        questionContent: String,
        questionFun: String,
        questionType: String,
        userName: String,
        fileList: List<File>?
    ) {
        when (val result = repository.addQuestion(
            iccid,
            questionContent,
            questionFun,
            questionType,
            userName,
            fileList
        )) {
            is RepResult.Success -> {
                // This is the only place that passes true as the second argument, marking a
                // completed submission.
                _commitUiState.value = CommitUiState(pageState = PageState.SUCCESS, true)
            }

            is RepResult.Error -> {
                _commitUiState.value = CommitUiState(
                    pageState = PageState.ERROR.apply {
                        errorInfo = PageErrorInfo(
                            code = result.code,
                            errorMsg = result.exception.message ?: ""
                        )
                    },
                    false
                )
            }

            else -> {}
        }
    }
}
