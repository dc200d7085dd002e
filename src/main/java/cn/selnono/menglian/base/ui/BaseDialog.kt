/*
 * A base for dialogs that sets its window layout from the subclass's type code while it is being
 * built. It inflates the subclass's layout when the dialog is created and follows the host
 * activity's lifecycle. The constructor applies the window settings and registers the observer.
 * onCreate then calls getLayoutId and initView, in that order. When the owner reaches ON_DESTROY,
 * the dialog closes and unregisters itself.
 */
package cn.selnono.menglian.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import cn.selnono.menglian.R

abstract class BaseDialog(activity: Activity) : Dialog(activity, R.style.Dialog), LifecycleObserver {
    lateinit var activity: Activity

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * 1. 底部对话框 2. 居中对话框
     */
    abstract fun getDialogType(): Int

    /**
     * getDialogType runs here, inside the base constructor and before any subclass property is
     * initialised, so it should return a constant. Type 1 is full width at the bottom with the
     * bottom animation style, type 2 wraps its content in the centre, and any other value keeps
     * the theme's defaults.
     */
    init {
        when {
            getDialogType() == 1 -> {
                window?.decorView?.setPadding(0, 0, 0, 0);
                window?.setWindowAnimations(R.style.dialog_bottom_animation)
                window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window?.attributes?.gravity = Gravity.BOTTOM;
                // Assigning the attributes back applies the edited width, height and gravity to
                // the window.
                window?.attributes = window?.attributes;
            }
            getDialogType() == 2 -> {
                // 居中对话框
                window?.decorView?.setPadding(0, 0, 0, 0);
                window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window?.attributes?.gravity = Gravity.CENTER

                window?.attributes = window?.attributes;
            }
            else -> {

            }
        }
        this.activity = activity
        // Only a LifecycleOwner gets the automatic cleanup; with a plain Activity the dialog has
        // to be dismissed by hand.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        if (isShowing) {
            dismiss()
        }
        owner.lifecycle.removeObserver(this)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }
}
