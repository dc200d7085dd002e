package com.milarix.basemvvm.callback.livedata.unsticky

/**
 * 可写的 [UnStickyLiveData]
 */
open class MutableUnStickyLiveData<T> : UnStickyLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
