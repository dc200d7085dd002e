/*
 * Makes get non-null by mapping a stored null to an empty string, so callers need no null check.
 */
package com.milarix.basemvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * 值为 String 的 ObservableField，未设值时读作 ""
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String {
        return super.get() ?: ""
    }
}
