/*
 * Makes get non-null for Kotlin and binding callers by mapping a stored null to false.
 */
package com.milarix.basemvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * 值为 Boolean 的 ObservableField，未设值时读作 false
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get() ?: false
    }
}
