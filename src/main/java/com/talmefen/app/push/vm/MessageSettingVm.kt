/*
 * Holds the on/off state of a master message-reminder switch and four sub-switches, loads that
 * state from MessageRepository, and reports request state for both loading and saving.
 * getMessageConfig fills the five Boolean LiveData from the record for the stored mobile number,
 * then publishes a BeanUiState. The set* methods toggle the switches locally on taps: the master
 * toggle drives all four children, while a child toggle only works when the master is already on.
 * updateMessageConfig sends a body built by the caller and reports LOADING, then SUCCESS or ERROR,
 * through its own state.
 */
package com.talmefen.app.push.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.push.bean.MessageNotificationBean
import com.talmefen.app.push.bean.MessageNotificationBody
import com.talmefen.app.push.repository.MessageRepository
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class MessageSettingVm : ViewModel() {
    // 仓库
    private val repository: MessageRepository = MessageRepository()

    // 消息提醒
    val messageNotificationValue: MutableLiveData<Boolean> = MutableLiveData()

    // 数据包到期提醒
    val packageExpirationReminderValue: MutableLiveData<Boolean> = MutableLiveData()

    // 数据包使用提醒
    val packageUsageReminderValue: MutableLiveData<Boolean> = MutableLiveData()

    // 站内消息通知
    val siteMessageNotificationValue: MutableLiveData<Boolean> = MutableLiveData()

    // 系统消息通知
    val systemMessageNotificationValue: MutableLiveData<Boolean> = MutableLiveData()

    // 用于获取消息提醒配置
    private val _messageNotificationUiState: MutableUnStickyLiveData<BeanUiState<MessageNotificationBean>> =
        MutableUnStickyLiveData(
            BeanUiState(PageState.SUCCESS, MessageNotificationBean())
        )
    /**
     * Starts as SUCCESS with a default MessageNotificationBean rather than LOADING, and
     * getMessageConfig never sets LOADING on it.
     */
    val messageNotificationUiState: UnStickyLiveData<BeanUiState<MessageNotificationBean>> =
        _messageNotificationUiState

    // 用于更新消息提醒配置的网络请求状态
    private val _messageUpdateConfigUiState: MutableUnStickyLiveData<PageState> = MutableUnStickyLiveData(PageState.SUCCESS)
    // 对外暴露的只读状态
    val messageUpdateConfigUiState: UnStickyLiveData<PageState> = _messageUpdateConfigUiState

    /**
     * 消息提醒点击
     */
    fun setMNValue() {
        // A master value that was never set counts as off, so the first tap turns everything on.
        val currentValue = messageNotificationValue.value ?: false
        // The children get the same new value, so a tap overrides their separate choices: master
        // on with expiry off becomes all five off.
        messageNotificationValue.value = !currentValue
        // 1.消息提醒(类似于总开关,全按下,4个子项也会跟随)
        packageExpirationReminderValue.value = !currentValue
        packageUsageReminderValue.value = !currentValue
        siteMessageNotificationValue.value = !currentValue
        systemMessageNotificationValue.value = !currentValue
    }

    /**
     * 数据包到期提醒点击
     */
    fun setPERValue() {
        // 1.消息提醒若是没有打开,那么不处理
        if (messageNotificationValue.value != true) {
            // Only an exact true passes the check; null or false leaves the child unchanged and
            // shows this toast instead.
            ToastUtil.showInMid("消息提醒未开启")
            return
        }
        // 2.按下的逻辑就是取反,若是没有打开就打开
        val currentValue = packageExpirationReminderValue.value ?: false
        // A child that was never set counts as off, so the first allowed tap turns it on.
        packageExpirationReminderValue.value = !currentValue
    }

    /**
     * 数据包使用提醒点击
     */
    fun setPURValue() {
        // 1.消息提醒若是没有打开,那么不处理
        if (messageNotificationValue.value != true) {
            ToastUtil.showInMid("消息提醒未开启")
            return
        }
        // 2.按下的逻辑就是取反,若是没有打开就打开
        val currentValue = packageUsageReminderValue.value ?: false
        packageUsageReminderValue.value = !currentValue
    }

    /**
     * 站内消息通知点击
     */
    fun setSMNValue() {
        // 1.消息提醒若是没有打开,那么不处理
        if (messageNotificationValue.value != true) {
            ToastUtil.showInMid("消息提醒未开启")
            return
        }
        // 2.按下的逻辑就是取反,若是没有打开就打开
        val currentValue = siteMessageNotificationValue.value ?: false
        siteMessageNotificationValue.value = !currentValue
    }

    /**
     * 系统消息通知点击
     */
    fun setSystemMNValue() {
        // 1.消息提醒若是没有打开,那么不处理
        if (messageNotificationValue.value != true) {
            ToastUtil.showInMid("消息提醒未开启")
            return
        }
        // 2.按下的逻辑就是取反,若是没有打开就打开
        val currentValue = systemMessageNotificationValue.value ?: false
        systemMessageNotificationValue.value = !currentValue
    }

    /**
     * 获取已经设置的消息提醒配置
     */
    fun getMessageConfig() {
        viewModelScope.launch {
            // The config is looked up by the mobile number held in AppData. The coroutine runs on
            // viewModelScope's main dispatcher, so the direct .value assignments below are
            // allowed.
            when (val result = repository.getMessageConfig(AppData.getInstance().mobile)) {
                is RepResult.Success -> {
                    result.data.let {
                        // A null data object or a null flag becomes false, so an empty response
                        // shows every switch as off.
                        messageNotificationValue.postValue(it?.remindFlag == true)
                        packageExpirationReminderValue.postValue(it?.expireRemind == true)
                        packageUsageReminderValue.postValue(it?.usageRemind == true)
                        siteMessageNotificationValue.postValue(it?.onsiteNotify == true)
                        systemMessageNotificationValue.postValue(it?.appLocalNotify == true)
                        // postValue delivers the five switches later on the main thread, but this
                        // assignment is immediate. Observers of the UI state therefore run before
                        // the switches hold the loaded values.
                        _messageNotificationUiState.value = BeanUiState(PageState.SUCCESS, it)
                    }
                }
                is RepResult.Error -> {
                    val errorInfo = PageState.ERROR
                    // A missing exception message becomes an empty string, and the error state
                    // carries only the code and text, with no bean.
                    errorInfo.setErrorInfo(PageErrorInfo(result.code,result.exception.message ?: ""))
                    _messageNotificationUiState.value = BeanUiState(errorInfo)
                }
            }
        }
    }

    /**
     * 更新消息提醒配置
     */
    fun updateMessageConfig(bean: MessageNotificationBody) {
        // This is set before the coroutine starts, so observers see LOADING at once.
        _messageUpdateConfigUiState.value = PageState.LOADING
        viewModelScope.launch {
            // The body is sent as given, and nothing here copies the five toggles into it.
            when (val result = repository.updateMessageConfig(bean)) {
                is RepResult.Success -> {
                    _messageUpdateConfigUiState.value = PageState.SUCCESS
                }
                is RepResult.Error -> {
                    val errorInfo = PageState.ERROR
                    errorInfo.setErrorInfo(PageErrorInfo(result.code,result.exception.message ?: ""))
                    _messageUpdateConfigUiState.value = errorInfo
                }
            }
        }
    }
}
