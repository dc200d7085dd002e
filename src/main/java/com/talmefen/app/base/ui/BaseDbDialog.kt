/*
 * Base for dialogs whose content comes from a data-binding layout. The constructors pick window
 * size, gravity and animation from isShowSlide(), then register the dialog as a lifecycle observer
 * of the activity when it is a LifecycleOwner. When the dialog is first created, onCreate inflates
 * getLayoutId() into mDatabind, sets its root as the content and then calls initView(), so
 * subclasses can use the binding from initView onward. When the owning activity reaches
 * ON_DESTROY, the dialog dismisses itself and unregisters.
 */
package com.talmefen.app.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.talmefen.app.R

abstract class BaseDbDialog<DB : ViewDataBinding> : Dialog, LifecycleObserver {

    /**
     * Set only in onCreate, so reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB

    lateinit var activity: Activity

    /**
     * isShowSlide() runs here, inside the superclass constructor and before subclass property
     * initializers, so overrides must return a value that needs no subclass state. Mode 1 fills
     * the width at the bottom with the bottom animation, mode 2 wraps the content at the center,
     * and any other value keeps the theme's window layout.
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
            // Writing the attributes back is what makes the window apply the changed width, height
            // and gravity.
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
        }
        this.activity = activity
        if (activity is LifecycleOwner) {
            //将Dialog的生命周期与LifecycleOwner绑定，所有的观察者都能够感知到生命周期的变化。
            activity.lifecycle.addObserver(this)
        }
    }

    /**
     * Works like the first constructor but with a theme the caller chooses, except that here mode
     * 2 fills the width and uses the left animation.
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
     */
    abstract fun isShowSlide(): Int

    abstract fun getLayoutId(): Int

    abstract fun initView()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the root's own layout size attributes are not
        // resolved against a container; initView() must come after this assignment because it may
        // read mDatabind.
        mDatabind = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mDatabind.root)
        initView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Dismissing before the activity is gone keeps the dialog window from staying attached to
        // a destroyed activity.
        if (isShowing) {
            dismiss()
        }
        //在不需要时及时解除观察者
        owner.lifecycle.removeObserver(this)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }

}
