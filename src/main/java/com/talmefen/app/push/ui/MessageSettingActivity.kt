/*
 * Edits the user's message notification settings. Opening the page asks the view model for the
 * saved config, and its success state fills the expiry-days and usage-percent fields. The switches
 * are bound to the view model through data binding, and their clicks go through ProxyClick. The
 * save action in the top bar reads the five flags from view-model LiveData, plus the two field
 * texts and the stored mobile. It checks that each enabled reminder has its value, then sends a
 * MessageNotificationBody. The update state shows the loading dialog and closes the page on
 * success.
 */
package com.talmefen.app.push.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityMessageSettingBinding
import com.talmefen.app.push.bean.MessageNotificationBody
import com.talmefen.app.push.dialog.MessageTipDialog
import com.talmefen.app.push.vm.MessageSettingVm
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.InputFilterMinMax
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState

/**消息设置*/
class MessageSettingActivity : MviBaseActivity<MessageSettingVm, ActivityMessageSettingBinding>() {

    /**
     * Lazy, so the dialog is built on the first showTipDialog call and the same instance is reused
     * after that.
     */
    private val mTipDialog by lazy {
        MessageTipDialog(this@MessageSettingActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binding click and vm lets layout expressions call ProxyClick methods and read view-model
        // values. This must happen before the user interacts with the page.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        //设置输入框的过滤规则
        mDatabind.etUsagePercent.filters = arrayOf(InputFilterMinMax(0, 100))
    }

    override fun getTopBar(): ITopBar = mDatabind.topBar

    /**
     * Nothing is sent when a switch or field changes. The config is only submitted when this save
     * text is tapped.
     */
    override fun configRightTextAction(): RightTextAction {
        return RightTextAction(text = ResourceUtil.getString(R.string.app_main_save), listener = {
            updateMessageConfig()
        })
    }

    override fun initData() {
        super.initData()
        // Only starts the fetch. The result arrives through the messageNotificationUiState
        // observer registered in createObserver.
        mViewModel.getMessageConfig()
    }

    override fun createObserver() {
        super.createObserver()

        /**
         * 获取消息通知配置
         */
        mViewModel.messageNotificationUiState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    // The fields are filled from the bean's string forms. With a null bean, the
                    // safe call passes null to setText.
                    mDatabind.etExpireDays.setText(it.bean?.expireDaysStr)
                    mDatabind.etUsagePercent.setText(it.bean?.usagePercentStr)
                }

                PageState.ERROR -> {
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {}
            }
        }
        /**
         * 更新消息通知配置
         */
        mViewModel.messageUpdateConfigUiState.observe(this) {
            // Here the observed value is the PageState itself, unlike the notification state
            // above, which wraps a pageState and a bean.
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("保存成功")
                    // The page closes only on success. On error it stays open with the user's
                    // input, so saving can be retried.
                    finish()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.errorInfo.msg)
                }

                else -> {
                    // Any other state only dismisses the loading dialog, so it cannot stay on
                    // screen.
                    closeLoadingDialog()
                }
            }
        }
    }

    /**
     * An inner class so its handlers reach mViewModel and mTipDialog. Each switch handler changes
     * state in the view model, and updateMessageConfig reads that state back on save.
     */
    inner class ProxyClick {
        /**
         * 消息通知
         */
        fun onMessageNotification() {
            mViewModel.setMNValue()
        }

        /**
         * 套餐到期提醒
         */
        fun onPackageExpirationReminder() {
            mViewModel.setPERValue()
        }

        /**
         * 套餐用量提醒
         */
        fun onPackageUsageReminder() {
            mViewModel.setPURValue()
        }

        /**
         * 站内信息通知
         */
        fun onSiteMessageNotification() {
            mViewModel.setSMNValue()
        }

        /**
         * 系统消息通知
         */
        fun onSystemMessageNotification() {
            mViewModel.setSystemMNValue()
        }

        fun showTipDialog() {
            mTipDialog.show()
        }
    }

    private fun updateMessageConfig() {
        // A LiveData value that was never set counts as false, so an untouched switch is sent as
        // disabled.
        val isMessageNotification =
            mViewModel.messageNotificationValue.value ?: false
        val isPackageExpirationReminder =
            mViewModel.packageExpirationReminderValue.value ?: false
        val isPackageUsageReminder =
            mViewModel.packageUsageReminderValue.value ?: false
        val isSiteMessageNotification =
            mViewModel.siteMessageNotificationValue.value ?: false
        val isSystemMessageNotification =
            mViewModel.systemMessageNotificationValue.value ?: false
        val expireDays = mDatabind.etExpireDays.text.toString()
        // The text is sent as typed. The InputFilterMinMax set in initView already restricts
        // typing to the range 0 to 100.
        val usagePercent = mDatabind.etUsagePercent.text.toString()
        val mobile = AppData.getInstance().mobile

        //判断输入框输入值
        if (isPackageExpirationReminder && expireDays.isBlank()) {
            ToastUtil.showInMid("请输入到期进行提醒天数")
            return
        }
        if (isPackageUsageReminder && usagePercent.isBlank()) {
            ToastUtil.showInMid("请输入套餐用量提醒百分比")
            return
        }

        // The arguments are positional, so their order must match the MessageNotificationBody
        // constructor.
        val messageNotificationBody = MessageNotificationBody(
            isMessageNotification,
            isPackageExpirationReminder,
            isPackageUsageReminder,
            isSiteMessageNotification,
            isSystemMessageNotification,
            expireDays,
            usagePercent,
            mobile,
            "1"
        )
        // The outcome is reported through messageUpdateConfigUiState, observed in createObserver.
        mViewModel.updateMessageConfig(messageNotificationBody)
    }

    override fun layoutId(): Int = R.layout.activity_message_setting
}
