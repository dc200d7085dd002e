package com.milarix.basemvvm.callback.livedata.unsticky

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 不粘性的 LiveData：观察者只收到它注册之后设置的值，注册前已有的值（含初始值）不会补发给它。
 * [value] 仍可随时读到当前值。
 */
open class UnStickyLiveData<T> : LiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** 每次设值加一 */
    private var version = 0

    private val wrappers = HashMap<Observer<in T>, VersionObserver>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
            return
        }
        // LiveData 自己在页面销毁时用包装对象来移除
        wrappers.values.remove(observer as Any)
        super.removeObserver(observer)
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): VersionObserver =
        wrappers.getOrPut(observer) { VersionObserver(observer, version) }

    inner class VersionObserver(val origin: Observer<in T>, private val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (version > startVersion) {
                origin.onChanged(value)
            }
        }
    }
}
