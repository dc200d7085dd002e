/*
 * Singleton registry of unsticky LiveData channels keyed by name. Every with overload and channel
 * passes through the synchronized typed with, which creates a channel on first request.
 */
package com.milarix.basemvvm.callback.livedata.event

import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData

/**
 * 按名字分的消息通道：同一个名字在进程内始终是同一个通道；
 * 通道不粘性，观察者只收到它注册之后发出的消息。
 */
class LiveDataBus private constructor() {

    /**
     * Holds Any? channels. The typed overloads only cast, so the same key returns the same object
     * whatever type is asked for.
     */
    private val channels = HashMap<String, MutableUnStickyLiveData<Any?>>()

    /**
     * 名字为 [key] 的通道，值的类型为 [type]
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableUnStickyLiveData<T> =
        bus(key) as MutableUnStickyLiveData<T>

    /**
     * 名字为 [key] 的通道，值为任意类型
     */
    fun with(key: String): MutableUnStickyLiveData<Any?> = with(key, Any::class.java) as MutableUnStickyLiveData<Any?>

    /**
     * 名字为 [key] 的通道，值类型由调用处写明：`with<Boolean>(key)`
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun <T> with(key: String, vararg noType: Unit): MutableUnStickyLiveData<T> = with(key) as MutableUnStickyLiveData<T>

    fun channel(key: String): MutableUnStickyLiveData<Any?> = with(key)

    private fun bus(key: String): MutableUnStickyLiveData<*> = channels.getOrPut(key) { MutableUnStickyLiveData() }

    companion object {
        /**
         * Created once under a lock on first access; get and getInstance return the same instance.
         */
        private val bus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LiveDataBus() }

        @JvmStatic
        fun get(): LiveDataBus = bus

        @JvmStatic
        fun getInstance(): LiveDataBus = bus
    }
}
