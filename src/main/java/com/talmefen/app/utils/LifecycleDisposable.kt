/*
 * Disposes the wrapped Disposable when an observed lifecycle reaches ON_STOP, so the subscription
 * ends at stop rather than at destroy.
 */
package com.talmefen.app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleDisposable (private val disposable: Disposable):LifecycleObserver  {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        disposable.dispose()
    }
}
