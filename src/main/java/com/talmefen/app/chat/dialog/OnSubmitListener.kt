/*
 * Callback that receives the id and answer from a submitted evaluation dialog.
 */
package com.talmefen.app.chat.dialog

interface OnSubmitListener {
    fun onSubmit(id: String?, goodReviewFlag: Boolean, satisType: String, satisComment: String?)
}
