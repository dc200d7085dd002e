/*
 * Settings screen that shows the cached mobile number, opens the about, agreement and privacy
 * pages, checks for app updates, and runs logout and account cancellation through lazily built
 * dialogs. Clicks from the data-binding layout go to SettingClickHandler, and the dialog listeners
 * are wired in initView. Account cancellation passes through two dialogs in turn: confirming the
 * CancellationDialog opens the second TitleDialog. View model results come back as LiveData in
 * observeData. A cancellation result clears the cached mobile, token and iccid, and a version
 * result shows either an upgrade dialog or a toast.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.network.upgrade.VersionUpgrade
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivitySettingBinding
import cn.selnono.menglian.login.ui.LoginActivity
import cn.selnono.menglian.main.MainActivity
import cn.selnono.menglian.personal.dialog.CancellationDialog
import cn.selnono.menglian.personal.dialog.TitleDialog
import cn.selnono.menglian.personal.viewmodel.SettingViewModel
import cn.selnono.menglian.webview.HtmlActivity
import kotlinx.android.synthetic.main.activity_setting.*
import manager.ActivityStackManager
import navigation.ActivityNavigator
import toast.ToastHelper
import util.ResourceUtils
import util.SpStore
import util.VersionUtils

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    //退出登录弹框
    val logoutDialog by lazy {
        TitleDialog(this, "是否退出登录", "确认退出", "取消")
    }

    //是否注销账号确认弹框
    val cancellationDialog by lazy {
        TitleDialog(this, "请确认是否注销账户", "取消", "确认注销")
    }

    //注销账号弹框
    val confirmCancellationDialog by lazy {
        CancellationDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // Clears the same three session values as logout. They are set to empty strings rather
            // than removed.
            cancelled.observe(binding.lifecycleOwner!!) {
                AppData.instance.mobile = ""
                AppData.instance.token = ""
                SpStore.put("iccid", "")
            }

            version.observe(binding.lifecycleOwner!!) {
                // The server versionCode is converted to a Double and compared with the installed
                // code. For example, 12 against an installed 11 opens the upgrade dialog, while 11
                // or lower shows the up-to-date toast. A null versionCode throws at the !!.
                if (it.versionCode!!.toDouble() > VersionUtils.getVersionCodeInt(this@SettingActivity)) {
                    VersionUpgrade(this@SettingActivity).apply {
                        // The force flag and download URL come straight from the response. The
                        // downloaded file is named after the app_name string plus ".apk".
                        initDialog(
                            it.forceUpdateFlag,
                            "新版本更新通知",
                            "",
                            it.updateUrl,
                            ResourceUtils.getString(R.string.app_name) + ".apk"
                        )
                        show()
                    }
                } else {
                    ToastHelper(this@SettingActivity, "已经为最新版本").show()
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
            binding.setClick(SettingClickHandler())
        toolbar.initClose(title = "个人中心", backAction = { finish() })
        // Read once when the view is built, so later changes to the cached mobile don't refresh
        // this text.
        tv_phone.text = AppData.instance.mobile

        //退出登录确认回调
        logoutDialog.selectListener = {
            if (it == "cancel") {
                logoutDialog.dismiss()
            }

            if (it == "sure") {
                // Requested before the mobile, token and iccid are blanked on the following lines.
                viewModel.reportDeviceToken()
                AppData.instance.mobile = ""
                AppData.instance.token = ""
                SpStore.put("iccid", "")
                // Opens login first, then removes this screen and MainActivity from the stack so
                // Back can't return to them.
                ActivityNavigator.start(this, LoginActivity::class.java)
                ActivityStackManager.finishActivity(SettingActivity::class.java)
                ActivityStackManager.finishActivity(MainActivity::class.java)
            }
        }

        //注销账号确定弹窗回调
        confirmCancellationDialog.confirmListener = {
            confirmCancellationDialog.dismiss()
            cancellationDialog.show()
        }

        //是否注销账号弹框回调
        cancellationDialog.selectListener = {
            if (it == "cancel") {
                viewModel.cancelAccount()
                cancellationDialog.dismiss()
            }

            if (it == "sure") {
                cancellationDialog.dismiss()
            }
        }
    }

    /**
     * Passed to the layout through setClick in initView. Each public method is a click target
     * bound in the layout.
     */
    inner class SettingClickHandler {
        /**
         * 关于我们
         */
        fun openAbout() {
            ActivityNavigator.start(this@SettingActivity, AboutActivity::class.java)
        }

        /**
         * 注销账号确认弹窗
         */
        fun showConfirmCancellationDialog() = confirmCancellationDialog.show()

        /**
         * 版本更新
         */
        fun logout() {
            // This only requests version info. The update dialog or up-to-date toast comes from
            // the version observer in observeData.
            viewModel.loadVersion()
        }

        fun doNothing () {}

        fun showLogoutDialog() {
            logoutDialog.show()
        }

        fun openUserAgreement() {
            // The page address is handed to HtmlActivity under the "web_url" bundle key.
            val web_url = "https://www.provider.example/agreement.html"
            val bundle = Bundle()
            bundle.putString("web_url", web_url)
            ActivityNavigator.startWithBundle(this@SettingActivity, bundle, HtmlActivity::class.java)
        }

        fun openPrivacyPolicy() {
            val web_url = "https://www.provider.example/privacy.html"
            val bundle = Bundle()
            bundle.putString("web_url", web_url)
            ActivityNavigator.startWithBundle(this@SettingActivity, bundle, HtmlActivity::class.java)
        }
    }
}
