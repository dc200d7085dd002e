/*
 * Reads the stored count for the mobile number held by AppData on viewModelScope and publishes it
 * through times, which the activity observes.
 */
package com.talmefen.app.info

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class InfoGatheringViewModel : ViewModel() {
    private val _times = MutableUnStickyLiveData<Int>(0)
    val times: UnStickyLiveData<Int> = _times

    fun readTimes(context: Context) {
        viewModelScope.launch {
            val mobile = AppData.getInstance().mobile
            // The suspending read finishes before this assignment, which runs on the main
            // dispatcher used by viewModelScope, so value can be set directly.
            _times.value = InfoDataStore.readPhoneTimes(context, mobile)
        }
    }
}
