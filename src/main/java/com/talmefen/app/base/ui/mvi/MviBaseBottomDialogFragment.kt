package com.talmefen.app.base.ui.mvi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A dialog across the bottom of the screen, full width. The window is transparent, so the layout draws its own background.
 */
abstract class MviBaseBottomDialogFragment<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseDialogFragment<VM, DB>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
