package com.talmefen.app.base.ui.mvi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A dialog in the middle of the screen, as wide as its content (e.g. an image). The window is transparent, so the layout draws its own background.
 */
abstract class MviBaseCenterDialogFragment2<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseDialogFragment<VM, DB>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
