package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**添加 */
class AddCardViewModel: BaseViewModel() {
}
