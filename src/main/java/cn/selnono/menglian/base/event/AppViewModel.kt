/*
 * Holds two integer LiveData values, each set once from DeviceHelper when the view model is
 * created.
 */
package cn.selnono.menglian.base.event

import cn.selnono.menglian.base.MyApplication

import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.IntLiveData

import util.DeviceHelper

class AppViewModel : BaseViewModel() {
    var firstLiveData = IntLiveData().apply {
        // Reads MyApplication.application, so the application must be created before this view
        // model.
        value = DeviceHelper.first(MyApplication.application)
    }
    var secondLiveData = IntLiveData().apply {
        value = DeviceHelper.second()
    }

}
