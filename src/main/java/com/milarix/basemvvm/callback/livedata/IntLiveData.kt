/*
 * Observers still receive whatever is set; only getValue maps null to 0.
 */
package com.milarix.basemvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 值为 Int 的 LiveData，未设值时读作 0
 */
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int {
        return super.getValue() ?: 0
    }
}
