/*
 * Base for dialogs that set their content from a plain layout resource. Like the data-binding
 * variant, the constructors choose window width, gravity and animation from isShowSlide(), which
 * adds mode 3 here, and they tie the dialog to the activity's lifecycle when it is a
 * LifecycleOwner so that it is dismissed on ON_DESTROY. Both onCreate and show() check whether the
 * activity is finishing or destroyed, so a dialog for a closing activity is neither built nor
 * shown.
 */
package com.talmefen.app.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.talmefen.app.R

abstract class BaseDialog : Dialog, LifecycleObserver {

    lateinit var activity: Activity

    /**
     * isShowSlide() is read during the superclass constructor, before subclass fields exist, so it
     * must not depend on them. With this default theme, 1 is full width at the bottom with the
     * bottom animation, 2 wraps the content at the center, 3 is full width and centered, and any
     * other value keeps the theme's window.
     */
    constructor(activity: Activity) : super(activity, R.style.CustomDialog) {
        if (this.isShowSlide() == 1) {
            // 去除内边距
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            // 设置窗口动画
            window?.setWindowAnimations(R.style.BottomDialog_Animation)

            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.BOTTOM
            window?.attributes = layoutParams
        } else if (this.isShowSlide() == 2) {
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        } else if (this.isShowSlide() == 3) {
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        }
        // Stored after the window setup. The observer is only added for LifecycleOwner activities,
        // so with any other Activity type nothing dismisses the dialog on destroy.
        this.activity = activity
        if (activity is LifecycleOwner) {
            //将Dialog的生命周期与LifecycleOwner绑定，所有的观察者都能够感知到生命周期的变化。
            activity.lifecycle.addObserver(this)
        }
    }

    /**
     * With a caller-chosen theme, modes 2 and 3 both give a full-width centered window with the
     * left animation, and mode 1 matches the other constructor.
     */
    constructor(activity: Activity, mTheme: Int) : super(activity, mTheme) {
        if (this.isShowSlide() == 1) {
            // 去除内边距
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            // 设置窗口动画
            window?.setWindowAnimations(R.style.BottomDialog_Animation)
            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.BOTTOM
            window?.attributes = layoutParams
        } else if (this.isShowSlide() == 2) {
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            window?.setWindowAnimations(R.style.LeftDialog_Animation)
            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        } else if (this.isShowSlide() == 3) {
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }

            window?.setWindowAnimations(R.style.LeftDialog_Animation)
            var layoutParams: WindowManager.LayoutParams? = null
            layoutParams = window?.attributes

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        }
        this.activity = activity
        if (activity is LifecycleOwner) {
            //将Dialog的生命周期与LifecycleOwner绑定，所有的观察者都能够感知到生命周期的变化。
            activity.lifecycle.addObserver(this)
        }
    }

    /**
     * 0 默认样式
     * 1 底部滑出
     * 2 居中显示
     * 3 居中且宽度铺满
     */
    abstract fun isShowSlide(): Int

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is finishing or destroyed, the content view is left unset and
        // initView() is skipped, so initView() only runs against a live activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            setContentView(getLayoutId())
            initView()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Dismiss first so no window stays attached to the destroyed activity, then unregister so
        // the lifecycle no longer references this dialog.
        if (isShowing) {
            dismiss()
        }
        //在不需要时及时解除观察者
        owner.lifecycle.removeObserver(this)
    }

    override fun show() {
        // Each guard returns silently, so a repeat call while showing, or a call for a finishing
        // or destroyed activity, leaves the dialog as it is.
        if (isShowing) {
            return
        }

        if (activity.isFinishing) {
            return
        }

        if (activity.isDestroyed) {
            return
        }
        super.show()
    }

}
