package com.talmefen.app.login.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**
 *  描述：绑定手机TV
 */
class BindPhoneViewModel: BaseViewModel() {
}
