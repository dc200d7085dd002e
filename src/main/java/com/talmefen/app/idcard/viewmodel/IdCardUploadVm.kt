/*
 * Runs reflective detection on a chosen image and publishes progress through detectionUiState.
 * detect first sets LOADING at once, then a coroutine stores SUCCESS with the result.
 */
package com.talmefen.app.idcard.viewmodel

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.opencv.ReflectiveDetectionMgr
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class IdCardUploadVm : ViewModel() {

    /**
     * Starts from the state's defaults, SUCCESS with ReflectiveResult(false), until detect is
     * called.
     */
    private val _detectionUiState = MutableUnStickyLiveData(ReflectiveDetectionUiState())
    val detectionUiState: UnStickyLiveData<ReflectiveDetectionUiState> = _detectionUiState

    /**
     * 反光检测
     *
     * @param imageUri 照片Uri
     * @param resolver ContentResolver
     */
    fun detect(imageUri: Uri?, resolver: ContentResolver) {
        _detectionUiState.value = ReflectiveDetectionUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val result = ReflectiveDetectionMgr.detect(imageUri, resolver)
            // viewModelScope runs on the main dispatcher, so this assignment happens on the main
            // thread after the suspend call returns.
            _detectionUiState.value = ReflectiveDetectionUiState(pageState = PageState.SUCCESS, result)
        }
    }
}
