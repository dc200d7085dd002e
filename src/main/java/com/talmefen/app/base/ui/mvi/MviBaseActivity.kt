/*
 * Configures the status bar and an optional top bar for activities and gives them a shared loading
 * dialog. When the status bar is set up, a subclass-supplied config picks one state for each of
 * the four UI modes; without a config, the mode and the immersive hooks decide instead. Each state
 * maps to one of three StatusBarUtil routines: white, app color or translucent. initView wires the
 * top bar's back button, right text and right images from overridable hooks. The loading dialog is
 * built on first use and shared by the show and close methods.
 */
package com.talmefen.app.base.ui.mvi

import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.talmefen.app.R
import com.talmefen.app.base.ui.StatusBarUiConfig
import com.talmefen.app.base.ui.StatusBarUiState
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.loading.LoadingDialog
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightImageAction
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.mvi.activity.MviBaseVmDbActivity
import com.milarix.basemvvm.util.StatusBarUtil

abstract class MviBaseActivity<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseVmDbActivity<VM, DB>() {
    private val TAG = "MviBaseActivity"
    /**
     * initView only configures the top bar, so a subclass that overrides it must call super or the
     * back button and right actions stay unwired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        configTopBar()
    }

    /**
     * A non-null config replaces the default logic entirely, and useImmersiveStatusBar is then
     * never consulted; a mode outside the four handled ones leaves the status bar untouched.
     */
    override fun setStatusBar() {
        val statusBarUiConfig = configStatusBarUi()
        if (statusBarUiConfig == null) {
            setDefaultStatusBarUi()
        } else {
           when (UiModeMgr.getMode()) {
               UiMode.ONE -> setStatusBarUiByState(statusBarUiConfig.modeOneState)
               UiMode.TWO -> setStatusBarUiByState(statusBarUiConfig.modeTwoState)
               UiMode.THREE -> setStatusBarUiByState(statusBarUiConfig.modeThreeState)
               UiMode.FOUR -> setStatusBarUiByState(statusBarUiConfig.modeFourState)
               else -> {}
           }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {}

    private fun setDefaultStatusBarUi() {
        val mode = UiModeMgr.getMode()
        // Modes TWO and FOUR always go immersive, as does any mode when a subclass returns true
        // from useImmersiveStatusBar. For example, mode ONE with the hook false gives the
        // app-colored bar, and mode THREE gives white. Any other mode only logs and changes
        // nothing.
        if (mode != UiMode.TWO && mode != UiMode.FOUR && !useImmersiveStatusBar()) {
            when (mode) {
                UiMode.ONE -> appColorStatusBarUi()
                UiMode.THREE -> whiteStatusBarUi()
                else -> {
                    Log.i(TAG, "please fit the mode")
                }
            }
        } else {
            immersiveStatusBarUi()
        }
    }

    /**
     * A state other than these three leaves the status bar as it is.
     */
    private fun setStatusBarUiByState(state: StatusBarUiState) {
        when (state) {
            StatusBarUiState.WHITE -> {
                whiteStatusBarUi()
            }
            StatusBarUiState.APP_COLOR -> {
                appColorStatusBarUi()
            }
            StatusBarUiState.IMMERSIVE -> {
                immersiveStatusBarUi()
            }
            else -> {
            }
        }
    }

    private fun immersiveStatusBarUi() {
        // This hook only chooses between dark and light status bar text; translucency is applied
        // afterwards in both cases.
        if (darkModeWhenUseImmersive()) {
            StatusBarUtil.setStatusWordDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setTranslucent(this)
    }

    private fun appColorStatusBarUi() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.app_color))
    }

    private fun whiteStatusBarUi() {
        // Dark text is set so that it stays readable on the white bar below.
        StatusBarUtil.setStatusWordDarkMode(this)
        //设置状态栏为不透明色
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white))
    }

    protected open fun configStatusBarUi(): StatusBarUiConfig? {
        return null
    }

    protected open fun useImmersiveStatusBar(): Boolean {
        return false
    }

    protected open fun darkModeWhenUseImmersive(): Boolean {
        return false
    }

    /**
     * 配置TopBar
     */
    private fun configTopBar() {
        // When there is no top bar, the back, text and image setup are all skipped.
        val topBar = getTopBar() ?: return

        topBar.setBackBtnListener {
            configBackListener()
        }

        topBar.configRightText(configRightTextAction())

        topBar.configRightImage(configRightImageActionList())
    }

    /**
     * By default, the top bar's back button finishes the activity; an override replaces that
     * behavior.
     */
    protected open fun configBackListener() {
        finish()
    }

    /**
     * 获取TopBar，默认没有TopBar
     */
    abstract fun getTopBar(): ITopBar?

    protected open fun configRightTextAction(): RightTextAction? {
        return null
    }

    protected open fun configRightImageActionList(): List<RightImageAction> {
        return emptyList()
    }

    /**
     * 是否拦截点击返回键
     *
     * true:拦截
     * false:不拦截
     */
    protected open fun loadingInterceptBack(): Boolean {
        return false
    }

    /**
     * The dialog is built on the first call to showLoadingDialog or closeLoadingDialog.
     * loadingInterceptBack is read only once, at that moment, so later changes to its result are
     * ignored.
     */
    private val mLoadingDialog by lazy { LoadingDialog(this).setInterceptBack(loadingInterceptBack()) }

    fun showLoadingDialog(loadingText: String = "加载中") {
        // A repeated call while the dialog is showing does not update its text. Nothing is shown
        // once the activity is finishing or destroyed.
        if (mLoadingDialog.isShowing) {
            return
        }
        if (!isFinishing && !isDestroyed) {
            mLoadingDialog.setLoadingText(loadingText)
            mLoadingDialog.show()
        }
    }

    fun closeLoadingDialog() {
        // Even when the dialog is not showing, this check creates it through the lazy delegate.
        if (!mLoadingDialog.isShowing) {
            return
        }
        if (!isFinishing && !isDestroyed) {
            mLoadingDialog.close()
        }
    }

}
