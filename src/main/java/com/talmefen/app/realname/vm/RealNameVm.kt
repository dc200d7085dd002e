/*
 * Holds the state for the real-name QR screen: it generates a QR bitmap from text and saves a
 * bitmap to the album through AlbumRepository. Each method posts EMPTY and returns when its input
 * is missing. Otherwise it posts LOADING at once, then SUCCESS from a viewModelScope coroutine,
 * with the result as bean even when that result is null.
 */
package com.talmefen.app.realname.vm

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.image.bean.AlbumRes
import com.talmefen.app.image.source.AlbumRepository
import com.talmefen.app.utils.BitmapUtil
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class RealNameVm : ViewModel() {
    private val repository = AlbumRepository()

    private val _addAlbumUiState = MutableUnStickyLiveData(
        BeanUiState<AlbumRes>()
    )
    val addAlbumUiState: UnStickyLiveData<BeanUiState<AlbumRes>> = _addAlbumUiState

    fun generateAndSaveToAlbum(
        context: Context,
        bitmap: Bitmap?,
    ) {
        // A null bitmap never reaches the repository; the dialog reacts to EMPTY only by closing
        // its loading dialog.
        if (bitmap==null) {
            _addAlbumUiState.setValue(
                BeanUiState(pageState = PageState.EMPTY)
            )
            return
        }
        _addAlbumUiState.setValue(
            BeanUiState(pageState = PageState.LOADING)
        )

        // viewModelScope runs on the main thread, so setValue can be called here once
        // addBitmapToAlbum returns; the job is cancelled if the view model is cleared.
        viewModelScope.launch {
            val res = repository.addBitmapToAlbum(context, bitmap)
            _addAlbumUiState.setValue(
                BeanUiState(pageState = PageState.SUCCESS, bean = res)
            )
        }
    }



    private val _qrcodeBitmapUiState = MutableUnStickyLiveData(
        BeanUiState<Bitmap>()
    )
    val qrcodeBitmapUiState: UnStickyLiveData<BeanUiState<Bitmap>> = _qrcodeBitmapUiState
    fun generateQrCode(text: String?,width: Int,height: Int) {
        if (TextUtils.isEmpty(text)) {
            _qrcodeBitmapUiState.setValue(
                BeanUiState(pageState = PageState.EMPTY)
            )
            return
        }
        _qrcodeBitmapUiState.setValue(
            BeanUiState(pageState = PageState.LOADING)
        )
        viewModelScope.launch {
            // TextUtils.isEmpty returned false above, so text is non-null and the !! does not
            // throw.
            val qrCodeBitmap = BitmapUtil.generateQRCodeAsync(text!!,width,height)
            _qrcodeBitmapUiState.setValue(
                BeanUiState(pageState = PageState.SUCCESS, bean = qrCodeBitmap)
            )
        }
    }
}
