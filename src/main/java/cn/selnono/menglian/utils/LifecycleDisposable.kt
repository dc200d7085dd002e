/*
 * Disposes a subscription handle once the lifecycle it is registered on reaches ON_STOP, so the
 * subscription ends when the screen stops.
 */
package cn.selnono.menglian.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import reactive.SubscriptionHandle

class LifecycleDisposable(private val disposable: SubscriptionHandle) : LifecycleObserver {
    /**
     * 当组件进入 onStop() 方法时执行
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() { //dispose() 取消所有的订阅
        disposable.dispose()
    }
}
