package com.talmefen.app.widget

import android.app.AlertDialog
import android.content.Context

/**
 * A plain message with one "确定" button that closes it.
 */
class MessageDialog(context: Context, message: String?) : AlertDialog(context) {

    init {
        setMessage(message)
        setButton(BUTTON_POSITIVE, "确定") { dialog, _ -> dialog.dismiss() }
    }

    fun showDialog() {
        show()
    }
}
