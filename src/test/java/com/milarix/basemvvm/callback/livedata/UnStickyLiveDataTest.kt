/*
 * Checks that unsticky LiveData skips values set before an observer arrives while still exposing
 * them through value. It checks that a removed observer gets nothing. It checks that LiveDataBus
 * channels deliver by key, through with and channel alike.
 */
package com.milarix.basemvvm.callback.livedata

import android.app.Application
import androidx.lifecycle.Observer
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the main looper that setValue and observeForever require on a plain JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnStickyLiveDataTest {

    @Test
    fun lateObserverGetsOnlyLaterValues() {
        val liveData = MutableUnStickyLiveData("initial")
        liveData.value = "before"
        val received = mutableListOf<String>()
        // Observing after "before" was set delivers nothing now; only later values reach this
        // observer.
        liveData.observeForever { received.add(it) }
        assertEquals(emptyList<String>(), received)
        assertEquals("before", liveData.value)

        liveData.value = "after"
        assertEquals(listOf("after"), received)
    }

    @Test
    fun removedObserverGetsNothing() {
        val liveData = MutableUnStickyLiveData<Int>()
        val received = mutableListOf<Int>()
        val observer = Observer<Int> { received.add(it) }
        liveData.observeForever(observer)
        // After removal, setting 1 reaches no one, and hasObservers reports false.
        liveData.removeObserver(observer)
        liveData.value = 1
        assertEquals(emptyList<Int>(), received)
        assertEquals(false, liveData.hasObservers())
    }

    @Test
    fun busDeliversByKey() {
        val home = mutableListOf<Any?>()
        val index = mutableListOf<Int>()
        // get() and getInstance() are used on the same bus, and the "index" channel is typed as
        // Int.
        LiveDataBus.get().with("home").observeForever { home.add(it) }
        LiveDataBus.getInstance().with("index", Int::class.java).observeForever { index.add(it) }

        LiveDataBus.get().with("home").value = "refresh"
        // Both with and channel reach the "home" channel, so both values arrive in order; "index"
        // stays empty until its own key is set.
        LiveDataBus.get().channel("home").setValue("add")

        assertEquals(listOf("refresh", "add"), home)
        assertEquals(emptyList<Int>(), index)
        LiveDataBus.get().with<Int>("index").value = 2
        assertEquals(listOf(2), index)
    }
}
