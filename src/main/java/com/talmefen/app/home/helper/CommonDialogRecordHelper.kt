/*
 * Keeps a process-wide map from string keys to a popped flag, and any key never set reads as
 * false.
 */
package com.talmefen.app.home.helper

import java.util.HashMap

/**
 *@Package com.talmefen.app.home.helper
 */
object CommonDialogRecordHelper {

    private val mHasPop = HashMap<String, Boolean>()

    fun setValue(key: String, pop: Boolean) {
        mHasPop[key] = pop
    }

    fun getValue(key: String): Boolean {
        return mHasPop[key] ?: false
    }
}
