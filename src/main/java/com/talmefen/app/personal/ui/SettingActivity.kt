/*
 * Runs the settings screen: initView binds a ProxyClick handler and the view model into the
 * layout, then sets up the reusable confirmation dialogs once. Row clicks either open other pages
 * or show one of those dialogs, and each dialog's confirm button calls the view model (logout,
 * account cancellation, WeChat unbind) or clears the cache. createObserver then turns each
 * request's PageState into a loading dialog, a toast, or clearing the session and jumping to
 * login. Deleting the account takes two confirmations: CancellationDialog first, then
 * cancellationDialog, and only then mViewModel.cancellation().
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySettingBinding
import com.talmefen.app.home.dialog.TextProDialog
import com.talmefen.app.info.InfoGatheringActivity
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.personal.dialog.CancellationDialog
import com.talmefen.app.personal.viewmodel.SettingViewModel
import com.talmefen.app.push.ui.MessageSettingActivity
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger
import com.talmefen.app.webview.WebActivity

class SettingActivity : MviBaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Lazy, so each dialog is built on first use in initView, once the activity can serve as its
     * context; the same instance is reused for every show().
     */
    val logoutDialog: TextProDialog by lazy {
        TextProDialog(this)
    }

    private val cancellationDialog: TextProDialog by lazy {
        TextProDialog(this)
    }

    val confirmCancellationDialog: CancellationDialog by lazy {
        CancellationDialog(this)
    }

    internal val mTextProDialog: TextProDialog by lazy {
        TextProDialog(this)
    }

    private val mClearDialog: TextProDialog by lazy {
        TextProDialog(this)
    }

    override fun layoutId(): Int = R.layout.activity_setting


    /**
     * Listeners are attached here once, so later show() calls from ProxyClick only display dialogs
     * that are already configured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setClick(ProxyClick())
        mDatabind.setViewmodel(mViewModel)

        // The extra defaults to false, so the message-settings row stays hidden unless the caller
        // passes true.
        val showMessageSetting = intent.getBooleanExtra("showMessageSetting", false)
        mDatabind.messageSettingWrapper.setVisibility(if (showMessageSetting) View.VISIBLE else View.GONE)

        logoutDialog.apply {
            setTitleText(getString(R.string.app_main_tips))
            setContentText("是否退出登录？")
            setLeftText("取消")
                .setLeftListener {
                    logoutDialog.dismiss()
                }
            setRightText("确认退出")
                .setRightListener {
                    logoutDialog.dismiss()
                    mViewModel.logout()
                }
        }

        mClearDialog.apply {
            setTitleText(getString(R.string.app_main_tips))
            setContentText("确认清除缓存？")
            setLeftText("取消")
                .setLeftListener {
                    mClearDialog.dismiss()
                }
            setRightText("确认")
                .setRightListener {
                    mClearDialog.dismiss()
                    // The success toast is shown straight after clearCache returns; no check is
                    // made on what was actually deleted.
                    clearCache()
                    ToastUtil.show("清除成功")
                }
        }
        // The first dialog's select action hands off to the second confirmation rather than
        // cancelling the account directly.
        confirmCancellationDialog.setOnSelectClick {
            confirmCancellationDialog.dismiss()
            cancellationDialog.show()
        }
        cancellationDialog.apply {
            setTitleText(getString(R.string.app_main_tips))
            setContentText("请确认是否注销账户？")
            setLeftText("取消")
                .setLeftListener {
                    cancellationDialog.dismiss()
                }
            setRightText("确认注销")
                .setRightListener {
                    cancellationDialog.dismiss()
                    mViewModel.cancellation()
                }
        }
        // The debug-environment row is visible only when BuildConfig.MODE_DEBUG is true.
        setDebugEnvWrapperUi()
    }


    override fun initData() {
        super.initData()
        // Loads the phone number when the screen's data is first initialised.
        mViewModel.getPhoneNumber()
    }

    private fun setDebugEnvWrapperUi() {
        mDatabind.settingDebugEnvWrapper.setVisibility(if (BuildConfig.MODE_DEBUG) View.VISIBLE else View.GONE)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // This observer only wipes AppData and blanks the stored "iccid" value; it opens no
            // page.
            cancellationSuccess.observe(this@SettingActivity) {
                AppData.getInstance().clearInfo()
                MmkvUtil.encode("iccid", "")
            }
            version.observe(this@SettingActivity) {
                // When showDialog is set, an upgrade dialog is built from the download URL, with
                // the APK file name made from app_name_en_simple plus ".apk". Otherwise the tip is
                // shown, and TextUtils.isEmpty skips both null and "" tips.
                if (it.showDialog) {
                    val newVersion = it.apkDownloadUrl
                    val versionUpgrade = VersionUpgrade(this@SettingActivity)
                    val apkName = ResourceUtil.getString(R.string.app_name_en_simple) + ".apk"
                    versionUpgrade.init(
                        it.forceUpdateFlag,
                        "新版本更新通知",
                        it.updateContent,
                        newVersion,
                        apkName,
                        it.marketUpdateStrategy
                    )
                    versionUpgrade.show()
                } else {
                    it.tip.let { tip ->
                        if (!TextUtils.isEmpty(tip)) {
                            ToastUtil.showInMid(tip)
                        }
                    }
                }
            }

            // 退出登录状态
            logoutUiState.observe(this@SettingActivity) {
                // Every state other than LOADING, SUCCESS and ERROR still closes the loading
                // dialog, so it cannot stay on screen.
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog("正在退出登录...")
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // Only the logout path reports the device token; the account-cancellation
                        // success path goes straight to clearInfoAndToLoginPage.
                        doWhenLogout()
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            logoff.observe(this@SettingActivity) {
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog("正在注销账号...")
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("注销成功")
                        // Clears the session and returns to login after a successful account
                        // cancellation.
                        clearInfoAndToLoginPage()
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            // 解绑微信返回
            unbindWechatUiState.observe(this@SettingActivity) {
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog("正在解绑微信账号...")
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // A successful unbind only shows a toast; the session stays as it is.
                        ToastUtil.showInMid("解绑成功")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * reportDeviceToken is called before the session data is cleared and before navigation starts.
     */
    private fun doWhenLogout() {
        mViewModel.reportDeviceToken()
        clearInfoAndToLoginPage()
    }

    /**
     * Clears AppData and the "iccid" entry, starts LoginActivity, then finishes this screen and
     * MainActivity through KtxActivityManger, so pressing back from login cannot return to either
     * one.
     */
    private fun clearInfoAndToLoginPage() {
        AppData.getInstance().clearInfo()
        MmkvUtil.encode("iccid", "")
        launchActivity(this, LoginActivity::class.java)

        KtxActivityManger.finishActivity(SettingActivity::class.java)
        KtxActivityManger.finishActivity(MainActivity::class.java)
    }

    private fun setCacheValue() {

    }

    /**
     * listOfNotNull drops externalCacheDir when it is null, and listFiles()?. skips a directory it
     * cannot list. Each child is deleted recursively, but the cache directories themselves are
     * kept.
     */
    private fun clearCache() {
        listOfNotNull(cacheDir, externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * Hands the layout's top bar to the base activity.
     */
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }


    /**
     * An inner class so the layout-bound click methods can reach mViewModel, the dialogs and the
     * activity context; initView hands an instance to the binding through setClick.
     */
    inner class ProxyClick {
        fun update() {
            // Only starts the version request; its result comes back through the version observer
            // in createObserver.
            mViewModel.getVersion_2()
        }
        fun gotoMessageSettingPage() {
            // The bundle is empty, so MessageSettingActivity opens with no arguments.
            val bundle = Bundle()
            launchActivity(
                this@SettingActivity,
                bundle,
                MessageSettingActivity::class.java,
            )
        }

        fun agreement() {
            val bundle = Bundle()
            // The page address goes under the "url" key, the same key privacy() and checklist()
            // use.
            bundle.putString("url", "https://www.appvendor.example/agreement.html")
            launchActivity(
                this@SettingActivity,
                bundle,
                WebActivity::class.java
            )
        }

        fun privacy() {
            val bundle = Bundle()
            bundle.putString("url", "https://www.appvendor.example/privacy.html")
            launchActivity(
                this@SettingActivity,
                bundle,
                WebActivity::class.java
            )
        }

        fun checklist() {
            val bundle = Bundle()
            bundle.putString("url", "https://www.appvendor.example/third_party_checklist.html")
            launchActivity(
                this@SettingActivity,
                bundle,
                WebActivity::class.java
            )
        }

        fun gotoInfoGatheringPage() {
            launchActivity(
                this@SettingActivity,
                InfoGatheringActivity::class.java
            )
        }

        fun contactUs() {
            launchActivity(this@SettingActivity, AboutActivity::class.java)
        }

        fun unbindWechat() {
            // Unlike the other dialogs, this one is set up again on every click, so each show()
            // replaces its texts and listeners.
            mTextProDialog.apply {
                setTitleText(ResourceUtil.getString(R.string.app_main_tips))
                setContentText("确定解绑微信吗？")
                setLeftText("取消")
                setRightText("确定")
                setLeftListener {
                    dismiss()
                }
                setRightListener {
                    dismiss()

                    // The mobile number is read from AppData at the moment of confirmation; the
                    // result arrives through unbindWechatUiState.
                    mViewModel.unbind(AppData.getInstance().getMobile())
                }
                show()
            }
        }

        /**
         *  用量统计
         */
        fun goToTimeStatistics() {
            launchActivity(this@SettingActivity, NetTimeStatisticsActivity::class.java)
        }

        fun clearStorage() {
            // Shows the cache dialog set up in initView; clearing happens only when its right
            // button is tapped.
            mClearDialog.show()
        }

        fun runLogout() {
            // Logout starts only after the confirm button in this dialog is tapped.
            logoutDialog.show()
        }

        fun cancellation() {
            // Opens the first step of the two-step account-cancellation confirmation.
            confirmCancellationDialog.show()
        }
    }
}
