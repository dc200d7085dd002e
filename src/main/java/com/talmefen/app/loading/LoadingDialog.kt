package com.talmefen.app.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import com.talmefen.app.databinding.LoadingDialogViewBinding

/**
 * The shared "loading" dialog of the Mvi base classes: an animation on a transparent window.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val mBinding = LoadingDialogViewBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    /**
     * true: the back key does not close the dialog.
     */
    fun setInterceptBack(intercept: Boolean): LoadingDialog {
        setCancelable(!intercept)
        return this
    }

    /**
     * The layout has no text view; the text is the dialog view's description.
     */
    fun setLoadingText(text: String): LoadingDialog {
        mBinding.dialogView.contentDescription = text
        return this
    }

    fun close() {
        dismiss()
    }
}
