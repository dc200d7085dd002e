/*
 * Holds a process-wide flag meaning an evaluation prompt is due; setting it true invokes the
 * single registered listener, if any, while setting it false only stores the value.
 */
package com.talmefen.app.chat.evaluation

object AutoEvaluateData {
    private var mNeedCheck = false
    private var mListener: (() -> Unit)? = null
    var value: Boolean
        get() {
            return mNeedCheck
        }
        set (value) {
            mNeedCheck = value
            if (value) {
                mListener?.invoke()
            }
        }

    fun setListener(listener: () -> Unit) {
        mListener = listener
    }

    fun clearLister() {
        mListener = null
    }

}
