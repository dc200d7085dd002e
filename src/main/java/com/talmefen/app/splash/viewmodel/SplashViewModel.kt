/*
 * Drives two startup tasks for the splash screen. The token refresh reports through an unsticky
 * TokenUiState stream. The domain check and version fetch report through plain LiveData plus a
 * loading flag. Both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.talmefen.app.splash.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.DomainNameManager
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.version.bean.VersionData
import com.talmefen.app.version.repository.VersionRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

/**
 * @Description: Splash页回调方法处理
 */
class SplashViewModel : ViewModel() {

    private val repository = TokenRepository()
    private val versionRepository = VersionRepository()

    val version = MutableLiveData<VersionData>()
    val versionLoading = MutableLiveData(false)

    private val _tokenUiState = MutableUnStickyLiveData(TokenUiState())
    val tokenUiState: UnStickyLiveData<TokenUiState> = _tokenUiState

    fun refreshToken() {
        // LOADING is set before the coroutine starts, so observers see it before any result.
        _tokenUiState.value = TokenUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = repository.refresh()

            if (result is RepResult.Success) {
                val token = result.data.token
                // A null or empty token counts as logged out. Stored info and the cached iccid are
                // cleared, and EMPTY is sent instead of SUCCESS.
                if (TextUtils.isEmpty(token)) {
                    AppData.getInstance().clearInfo()
                    MmkvUtil.encode("iccid", "")
                    _tokenUiState.value = TokenUiState(PageState.EMPTY)
                } else {
                    // isEmpty was false, so the token is not null at this point.
                    AppData.getInstance().token = token!!
                    _tokenUiState.value = TokenUiState(PageState.SUCCESS, result.data)
                }
            } else if (result is RepResult.Error) {
                // This clears the same data as the empty-token case but sends ERROR, so the UI can
                // tell a failed request from a missing token.
                AppData.getInstance().clearInfo()
                MmkvUtil.encode("iccid", "")
                _tokenUiState.value = TokenUiState(PageState.ERROR)
            }
        }
    }

    /**
     * 检查域名后获取版本信息
     */
    fun checkNetAndAppVersion() {
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        versionLoading.postValue(true)
        viewModelScope.launch {
            DomainNameManager.check()
            // The flag is cleared before the version request, so it covers only the domain check.
            // The version fetch starts only after check returns.
            versionLoading.postValue(false)
            version.postValue(versionRepository.getVersion())
        }
    }

}
