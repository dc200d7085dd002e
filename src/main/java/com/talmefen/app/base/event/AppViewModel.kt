/*
 * View model whose integer live value is seeded once, at construction, from
 * SettingUtil.getListMode().
 */
package com.talmefen.app.base.event

import com.talmefen.app.utils.SettingUtil
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.IntLiveData

class AppViewModel : BaseViewModel(){
    var appAnimation = IntLiveData()

    init {
        appAnimation.value = SettingUtil.getListMode()
    }
}
