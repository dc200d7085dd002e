package com.milarix.basemvvm.callback.livedata

import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData

/**
 * 不“偷看”旧值的 LiveData：后注册的观察者不会收到注册前发出的值。
 */
open class UnPeekLiveData<T> : MutableUnStickyLiveData<T>()
