/*
 * Backs a screen that shows a QR code and submits a supplemental registration for an ICCID. Each
 * action first sets a LOADING state, then does its work in viewModelScope and replaces the state
 * with the outcome. Observers get read-only UnStickyLiveData views of the private mutable fields.
 */
package com.talmefen.app.home.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.repository.SupplementalAdmissionRepository
import com.talmefen.app.utils.BitmapUtil
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class SupplementalAdmissionVm : ViewModel() {

    private val repository: SupplementalAdmissionRepository = SupplementalAdmissionRepository()

    /** 生成二维码结果状态 */
    private val _qrcodeBitmapUiState = MutableUnStickyLiveData<BeanUiState<Bitmap>>(
        BeanUiState()
    )
    val qrcodeBitmapUiState: UnStickyLiveData<BeanUiState<Bitmap>> = _qrcodeBitmapUiState

    /** 补录提交是状态 */
    private val _supplementalAdmissionUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val supplementalAdmissionUiState: UnStickyLiveData<PageState> = _supplementalAdmissionUiState


    /** 生成二维码 */
    fun generateQrCode(text: String?, width: Int, height: Int) {
        // An empty or null text sets EMPTY with no bitmap and starts no coroutine, which is why
        // text!! below cannot throw.
        if (TextUtils.isEmpty(text)) {
            _qrcodeBitmapUiState.value = BeanUiState(PageState.EMPTY)
            return
        }

        _qrcodeBitmapUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            // The bitmap may be null, and SUCCESS is still reported, so observers must check bean
            // before using it.
            val qrCodeBitmap: Bitmap? = BitmapUtil.generateQRCodeAsync(text!!, width, height)
            _qrcodeBitmapUiState.value = BeanUiState(
                pageState = PageState.SUCCESS,
                bean = qrCodeBitmap
            )
        }
    }



    /**
     * 提交补录
     */
    fun supplementalAdmission(iccid:String){
        // This is set before the launch so the UI shows progress while the repository call runs.
        _supplementalAdmissionUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val  result= repository.supplementalAdmission(iccid)) {
                is RepResult.Success -> {
                    //补录成功
                    _supplementalAdmissionUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    //补录失败
                    _supplementalAdmissionUiState.value =
                        PageState.ERROR.apply {
                            // The error carries the repository's code and the exception message,
                            // or an empty string when there is no exception or message.
                            errorInfo = PageErrorInfo(
                                errorCode = result.code,
                                errorMessage = result?.exception?.message.orEmpty()
                            )
                        }
                }
            }
        }

    }



}
