package com.talmefen.app.base.ui.mvi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talmefen.app.utils.DisplayUtil

/**
 * A dialog in the middle of the screen, 30 dp in from each side. The window is transparent, so the layout draws its own background.
 */
abstract class MviBaseCenterDialogFragment<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseDialogFragment<VM, DB>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(60), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
