package com.milarix.basemvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类；请求用 [com.milarix.basemvvm.ext.request] 在 viewModelScope 中发出。
 */
open class BaseViewModel : ViewModel()
