package com.talmefen.app.base.ext

import android.view.View
import kotlin.reflect.KProperty

/**
 * A delegate like `lazy` for a value built on a fragment's view: built on first use, and built
 * again when [view] gives another view than the one it was built on (the fragment's view was
 * destroyed and recreated while the fragment lived on).
 */
class ViewBound<T : Any>(private val view: () -> View, private val build: () -> T) {
    private var builtOn: View? = null
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val current = view()
        value?.let { if (builtOn === current) return it }
        return build().also {
            value = it
            builtOn = current
        }
    }
}
