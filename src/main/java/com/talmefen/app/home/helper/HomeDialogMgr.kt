/*
 * Decides which home-screen prompt dialogs appear, in what order, and what their buttons do.
 * setData splits one server list into four FIFO queues. show() takes one entry off the consumable
 * queue, and each dialog's dismiss listener calls show() again while mNeedShowAfterDismiss is
 * true, so the dialogs open one after another. The buy entry points only peek at their queue and
 * clear that flag, so they show at most one dialog. Every show and dismiss also resets the begin
 * time on homeDialogCheckManager and sets its show flag to false while a dialog is up and back to
 * true afterwards.
 */
package com.talmefen.app.home.helper

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.ui.ACWDeviceInitPage
import com.talmefen.app.card.ui.ACWPowerOnPage
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.device.dialog.DeviceAuthenticationDialog
import com.talmefen.app.device.dialog.DeviceChangeDialog
import com.talmefen.app.device.dialog.DeviceMultipleExperienceDialog
import com.talmefen.app.device.ui.SignalDetectionPage
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.dialog.CardCrossPlatformOrderDialog
import com.talmefen.app.home.dialog.CountdownDialog
import com.talmefen.app.home.dialog.DataCouponCollectionDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.MasterSlaveCardAuthenticationDialog
import com.talmefen.app.home.dialog.PrivateDomainImageDialog
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.RealNameDialog
import com.talmefen.app.home.dialog.SupplementalAdmissionDialog
import com.talmefen.app.home.dialog.SwitchCardDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TextProDialog
import com.talmefen.app.home.dialog.TextProDialogWithParam
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.talmefen.app.home.manager.HomeTimerManager
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.personal.ui.ChangeFlowCardActivity
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.utils.EncryptionManager
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.xizang.XzOrderActivity
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import java.util.LinkedList
import java.util.Queue

/**
 * The activity hosts every dialog and every launched page. Button actions that need server work
 * are passed back through the constructor callbacks: runCertification for the real-name dialog,
 * couponForFreeListener with a package id, and the nullable device, master-slave, refund-tip and
 * device-change listeners. The nullable ones are called with ?.invoke, so a null callback makes
 * that button do nothing beyond its local steps.
 */
class HomeDialogMgr(
    val activity: AppCompatActivity,
    private val homeDialogCheckManager: HomeDialogCheckManager,
    private val runCertification: () -> Unit,
    private val couponForFreeListener: (String) -> Unit,
    private val deviceAuthListener: ((String) -> Unit)?,
    //主从卡认证提交
    private val masterSlaveCardAuthListener: ((String) -> Unit)?,
    //确认移除退款提示
    private val refundRemoveTipListener: ((String) -> Unit)?,
    private val deviceChangeListener: ((String, DeviceChangeReasonBean, ShoppingAddressBean, String) -> Unit)?,
) {
    /** 是否需要调用接口刷新 */
    private var mNeedRefreshOnResume: Boolean = false

    /**
     * True only while a chain started by show() or reShow() is running. The two buy entry points
     * and getDataCouponForFree set it to false, and so does dismissAllDialog, so a later dismiss
     * does not open the next queued dialog.
     */
    private var mNeedShowAfterDismiss: Boolean = false

    /** 去套餐列表页面 */
    private var mGoToPackageListPage: () -> Unit = {}

    /**
     * The lazy delegates do not delay creation for the dialogs that init configures, because init
     * reads them and so builds them when the manager is constructed. Only the dialogs that init
     * never touches are built on first use.
     */
    private val realNameDialog: RealNameDialog by lazy { RealNameDialog(activity) }

    private val mSwitchCardDialog: SwitchCardDialog by lazy {
        SwitchCardDialog(
            activity
        )
    }


    private val mTextDialog: TextDialog by lazy { TextDialog(activity) }

    //卡牌跨平台购买
    private val cardCrossPlatformOrderDialog:CardCrossPlatformOrderDialog by lazy {
        CardCrossPlatformOrderDialog(activity)
    }
    private val mRechargeDialog: TextProDialog by lazy { TextProDialog(activity) }
    private val mImageTextDialog by lazy { ImageTextDialog(activity) }
    private val mDataCouponCollectionDialog: DataCouponCollectionDialog by lazy {
        DataCouponCollectionDialog(
            activity
        )
    }
    private val mPromptDialog: PromptProDialog by lazy { PromptProDialog(activity) }
    private val mDeviceAuthenticationDialog: DeviceAuthenticationDialog by lazy {
        DeviceAuthenticationDialog(activity)
    }

    private val mMasterSlaveCardAuthenticationDialog by lazy {
        MasterSlaveCardAuthenticationDialog(activity)
    }

    //设备信号检测实名弹窗
    private val mDeviceSignalRealNameDialog: TextProDialogWithParam<SignalDetectionBean?> by lazy {
        TextProDialogWithParam<SignalDetectionBean?>(
            activity
        )
    }

    private val mDeviceChangeDialog: DeviceChangeDialog by lazy {
        DeviceChangeDialog(activity)
    }

    private val mDeviceMultipleExperienceDialog: DeviceMultipleExperienceDialog by lazy {
        DeviceMultipleExperienceDialog(activity)
    }

    //补录弹窗
    private val mSupplementalAdmissionDialog by lazy { SupplementalAdmissionDialog() }

    /** 待消耗的弹框队列 */
    private val wantToConsumeDialogQueue: Queue<HomeDialogBean> = LinkedList()

    /** 点击购买弹框队列，筛选出点击购买必须显示的弹框 */
    private val dialogShowWhenBuyQueue: Queue<HomeDialogBean> = LinkedList()

    /** 保存最原始的弹框数据，用于快速搜索 */
    private val oriDialogQueue: Queue<HomeDialogBean> = LinkedList()

    /** 重复显示的队列 */
    private val reShowDialogQueue: Queue<HomeDialogBean> = LinkedList()

    /**
     * Its getAllNotShowList result, keyed by the real-name iccid, decides in setData which types
     * go into reShowDialogQueue. showImp records types through saveValue and saveById after
     * showing them.
     */
    private val mHomeDialogReshowMgr = HomeDialogReshowMgr()

    /**
     * Created directly rather than lazily; init attaches its listeners right away, so it exists as
     * soon as the manager does.
     */
    private val mCountdownDialog: CountdownDialog = CountdownDialog(activity)

    /**
     * Attaches listeners once per dialog instance. Show handlers clear the check manager's flag,
     * and dismiss handlers set it again and call show() for the next entry when chaining is on. A
     * dialog without a dismiss handler here ends the chain when it closes.
     */
    init {

        mDeviceAuthenticationDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }
        //设备认证弹窗
        mDeviceAuthenticationDialog.setAuthenticationListener {
            //立即认证
            UmengClickManager.clickRealName(activity)
            // Marks the page for reload in onResume. The dialog is dismissed before the callback
            // runs, so its dismiss handler may already have opened the next queued dialog by then.
            mNeedRefreshOnResume = true
            mDeviceAuthenticationDialog.dismiss()
            deviceAuthListener?.invoke(it)
        }
        // This is the chaining step. show() polls the next entry, so the queue shrinks by one on
        // each dismiss until it is empty.
        mDeviceAuthenticationDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        //设备流转弹窗
        mDeviceChangeDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }
        mDeviceChangeDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }
        mDeviceChangeDialog.setConfirmListener { oldSn, reason, receiveAddress, trackingNum ->
            deviceChangeListener?.invoke(oldSn, reason, receiveAddress, trackingNum)
        }

        //主从卡认证弹窗
        mMasterSlaveCardAuthenticationDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }
        mMasterSlaveCardAuthenticationDialog.setAuthenticationListener {
            //立即认证
            UmengClickManager.clickRealName(activity)
            mNeedRefreshOnResume = true
            mMasterSlaveCardAuthenticationDialog.dismiss()
            masterSlaveCardAuthListener?.invoke(it)
        }

        mMasterSlaveCardAuthenticationDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        //点击实名
        realNameDialog.setOnItemSelectClick {
            //点击实名弹窗内容
            UmengClickManager.clickRealName(activity)
            // runCertification runs before dismiss, so the certification flow starts before the
            // dismiss handler can open another dialog.
            mNeedRefreshOnResume = true
            runCertification.invoke()
            realNameDialog.dismiss()
        }

        // The button texts are set once here. The dialog's parameter is supplied later through
        // setParam in showImp (type "10002") and comes back as it in the right listener.
        mDeviceSignalRealNameDialog.setLeftText("取消")
            .setRightText("去实名")
            .setTitleText("温馨提示")
            .setContentText("您还未实名，请先进行实名")
            .setLeftListener {
                mDeviceSignalRealNameDialog.dismiss()
            }.setRightListener {
                mDeviceSignalRealNameDialog.dismiss()
                mNeedRefreshOnResume = true
                UmengClickManager.clickRealName(activity)
                // A null SignalDetectionBean only shows a toast. A non-null one goes as a
                // Parcelable under "content" to SignalDetectionPage.
                if (it == null) {
                    ToastUtil.showInMid("设备信号检测信号为空")
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("content", it)
                    launchActivity(activity, bundle, SignalDetectionPage::class.java)
                }
            }
        mDeviceSignalRealNameDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mDeviceSignalRealNameDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        //实名弹框
        realNameDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }
        realNameDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        //更换主卡
        mSwitchCardDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        mSwitchCardDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mTextDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mTextDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        mImageTextDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        mImageTextDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mDataCouponCollectionDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }
        mDataCouponCollectionDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mRechargeDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }
        mRechargeDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mPromptDialog.setOnDismissListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }
        mPromptDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }

        mCountdownDialog.setOnShowListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
            //倒计时结束后关闭弹框
            HomeTimerManager.setCommonListener {
                // This listener is registered anew on each show and removed on dismiss, so it runs
                // only while the countdown dialog is visible. Each tick updates the displayed time
                // and closes the dialog once countdownFinished() reports true.
                mCountdownDialog.setCountdownTime()
                if (mCountdownDialog.countdownFinished()) {
                    mCountdownDialog.dismiss()
                }
            }
        }

        // The timer listener is removed first so no tick touches the dialog after it closes. The
        // "refresh" event on the "home" LiveDataBus channel is posted only when the dialog closed
        // because the countdown finished, not when the user closed it early.
        mCountdownDialog.setOnDismissListener {
            HomeTimerManager.removeCommonListener()
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            // Checked after dismissal. A user who closes the dialog before time runs out therefore
            // triggers no refresh.
            if (mCountdownDialog.countdownFinished()) {
                //重新显示需要刷新本页面数据
                LiveDataBus.get().with("home").setValue("refresh")
            }
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        // The fragment dialog has no Dialog show or dismiss callbacks, so its view create and
        // destroy callbacks do the same flag and chaining work.
        mSupplementalAdmissionDialog.setOnDestroyViewListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(true)
            if (mNeedShowAfterDismiss) {
                show(mGoToPackageListPage)
            }
        }

        mSupplementalAdmissionDialog.setOnCreateViewListener {
            homeDialogCheckManager.resetBeginTime()
            homeDialogCheckManager.setShowDialogFlag(false)
        }
    }

    /**
     * Replaces all four queues every call. A null list leaves them all empty, so show() then does
     * nothing and the buy entry points go straight to their callbacks. Each queue keeps only
     * entries whose popOperateType is in HOME_DIALOG_TYPE_LIST, in list order.
     */
    fun setData(list: List<HomeDialogBean>?) {
        // Clearing before filling means entries from an earlier response never mix with the new
        // one, even when the new list is null.
        dialogShowWhenBuyQueue.clear()
        wantToConsumeDialogQueue.clear()
        oriDialogQueue.clear()
        reShowDialogQueue.clear()
        if (null != list) {

            //保存点击购买必须要显示的弹框
            dialogShowWhenBuyQueue.addAll(
                list.filter {
                    // An entry goes here only if both conditions hold. This queue is only peeked
                    // and trimmed, never polled, so its head is shown on every buy click.
                    HOME_DIALOG_TYPE_LIST.contains(
                        it.popOperateType
                    ) && it.mustBeDisplayedWhenClickBuy()
                }
            )
            //保存原始数据
            oriDialogQueue.addAll(
                list.filter {
                    HOME_DIALOG_TYPE_LIST.contains(
                        it.popOperateType
                    )
                }
            )
            //保存可重复显示的弹框
            reShowDialogQueue.addAll(
                list.filter {
                    // Types found in the not-show list for the current realNameIccid are left out
                    // of the reshow set. For example, if that list holds "21", a "21" entry
                    // reaches oriDialogQueue and wantToConsumeDialogQueue but not
                    // reShowDialogQueue.
                    HOME_DIALOG_TYPE_LIST.contains(it.popOperateType) &&
                            !mHomeDialogReshowMgr.getAllNotShowList(AppData.instance.realNameIccid)
                                .contains(it.popOperateType)
                }
            )
            //保存想要被消耗的弹框
            wantToConsumeDialogQueue.addAll(
                list.filter {
                    HOME_DIALOG_TYPE_LIST.contains(it.popOperateType)
                }
            )
        }
    }

    /**
     * 点击购买的时候调用
     */
    fun showDialogWhenClickBuy(goToPackageListPage: () -> Unit) {
        // Chaining is switched off, so dismissing the shown dialog opens nothing else. If the buy
        // queue is empty, the package list opens at once; otherwise only its head dialog appears,
        // and the user must act in it.
        mNeedShowAfterDismiss = false
        // peek leaves the entry in place, so the same dialog appears again on the next buy click
        // until setData or removeDeviceChangeDialog drops it.
        val next = dialogShowWhenBuyQueue.peek()
        mGoToPackageListPage = goToPackageListPage
        if (null == next) {
            goToPackageListPage.invoke()
        } else {
            showImp(next, goToPackageListPage)
        }
    }

    /**
     * Works the same way as showDialogWhenClickBuy, except that an empty buy queue runs the
     * caller's own action instead of the package list callback.
     */
    fun showDialogIfNeed(action: () -> Unit, goToPackageListPage: () -> Unit) {
        mNeedShowAfterDismiss = false
        val next = dialogShowWhenBuyQueue.peek()
        mGoToPackageListPage = goToPackageListPage
        if (null == next) {
            action.invoke()
        } else {
            showImp(next, goToPackageListPage)
        }
    }

    /**
     * Reloads the consumable queue with a copy of the reshow entries and starts a new chain.
     * Entries that showImp removed from reShowDialogQueue are therefore not shown again.
     */
    fun reShow(goToPackageListPage: () -> Unit) {
        wantToConsumeDialogQueue.clear()
        wantToConsumeDialogQueue.addAll(reShowDialogQueue)
        show(goToPackageListPage)
    }

    /**
     * Turns chaining on and shows at most one dialog. The rest come from the dismiss handlers
     * calling back here. An empty queue makes this a no-op, so the chain simply ends.
     */
    fun show(goToPackageListPage: () -> Unit) {
        mNeedShowAfterDismiss = true
        mGoToPackageListPage = goToPackageListPage
        // poll would return null on an empty queue anyway. With the explicit check, null means
        // only that nothing is left.
        val dialog = if (wantToConsumeDialogQueue.isEmpty()) {
            null
        } else {
            wantToConsumeDialogQueue.poll()
        }
        if (null != dialog) {
            showImp(dialog, goToPackageListPage)
        }
    }

    /**
     * Dispatches on popOperateType. A type with no branch shows nothing and so never fires a
     * dismiss handler, which leaves the chain stopped until the next show() call. Most branches
     * fill a shared dialog instance and show it, so a later entry of the same kind overwrites its
     * text and listeners.
     */
    fun showImp(it: HomeDialogBean, goToPackageListPage: () -> Unit) {
        when (it.popOperateType) {
            "3" -> {
                realNameDialog.show()
                //设置弹窗文案
                val authWay = it.operatorAuthWay?.authWay
                // The server text is used only when authWay equals 4 and popText is non-empty. For
                // example, authWay 4 with an empty popText falls back to the string resource, and
                // so does any null authWay.
                if (null != authWay && authWay == 4 && !TextUtils.isEmpty(it.popText)) {
                    realNameDialog.setMoreText(it.popText ?: "")
                } else {
                    val defaultText =
                        activity.getString(R.string.app_main_real_name_default_more_text)
                    realNameDialog.setMoreText(defaultText)
                }
            }
            "4" -> {
                // whetherCloseType is nullable. Only an explicit false hides the close control;
                // null and true both show it.
                val showClose = it.whetherCloseType != false
                //点击更换主卡
                mSwitchCardDialog.setTextAndClickListener(it.popText ?: "", it.popBtnName ?: "", {
                    //联系客服
                    val bundle = Bundle()
                    bundle.putString("phone", AppData.instance.mobile)
                    launchActivity(activity, bundle, ChatActivity::class.java)
                }, {
                    //点击更换主卡
                    mNeedRefreshOnResume = true
                    // Sets the reload flag so onResume refreshes the page and closes this dialog
                    // when the user returns from ChangeFlowCardActivity.
                    launchActivity(activity, ChangeFlowCardActivity::class.java)
                }, {
                }, showClose)
                mSwitchCardDialog.show()
            }
            "5" -> {
                val showClose = it.whetherCloseType != false
                // Same dialog as type "4", but the primary button runs goToPackageListPage instead
                // of opening the change page, and it does not set the reload flag.
                mSwitchCardDialog.setTextAndClickListener(it.popText ?: "", it.popBtnName ?: "", {
                    //联系客服
                    val bundle = Bundle()
                    bundle.putString("phone", AppData.instance.mobile)
                    launchActivity(activity, bundle, ChatActivity::class.java)
                }, {
                    //点击去开卡
                    goToPackageListPage.invoke()
                }, {
                }, showClose)
                mSwitchCardDialog.show()
            }
            "1" -> {
                //设置弹窗文案
                mTextDialog.setTextAndClickListener(it.popText, it.popBtnName) {
                    launchActivity(
                        activity, PreCardRechargeActivity::class.java
                    )
                }
                mTextDialog.show()
            }
            "2" -> {
                mImageTextDialog.setTextAndClickListener(
                    R.mipmap.app_home_no_flow,
                    it.popText,
                    it.popBtnName
                ) {
                    goToPackageListPage.invoke()
                }
                mImageTextDialog.show()
            }
            "11" -> {
                // The build flag chooses between a non-cancelable TextProDialog with a
                // customer-service button and the plain TextDialog. Both lead to
                // PreCardRechargeActivity.
                if (BuildConfig.HOME_NOT_CANCELABLE_RECHARGE_DIALOG) {
                    mRechargeDialog.setCancelable(false)
                    mRechargeDialog.setTitleText("温馨提示")
                        .setContentText(it.popText ?: "")
                        .setLeftText("联系客服")
                        .setLeftListener {
                            //联系客服
                            val bundle = Bundle()
                            bundle.putString("phone", AppData.instance.mobile)
                            launchActivity(activity, bundle, ChatActivity::class.java)
                        }.setRightText(it.popBtnName ?: "").setRightListener {
                            //跳转充值界面
                            mRechargeDialog.dismiss()
                            mNeedRefreshOnResume = true
                            launchActivity(
                                activity, PreCardRechargeActivity::class.java
                            )
                        }.show()
                } else {
                    //设置弹窗文案
                    mTextDialog.setTextAndClickListener(it.popText, it.popBtnName) {
                        launchActivity(
                            activity, PreCardRechargeActivity::class.java
                        )
                    }
                    mTextDialog.show()
                }
            }
            "9" -> {
                // Types "9" and "10" fill the dialog the same way and differ only in the buy
                // click. "9" goes to getDataCouponForFree, and "10" opens the paid package detail
                // page.
                mDataCouponCollectionDialog.setValue(
                    it.experiencePackageId,
                    it.experienceAgentPackageId,
                    it.packageName,
                    it.cmeFlowCount,
                    it.salePrice,
                    it.operatorName,
                    it.popBtnName
                )
                mDataCouponCollectionDialog.setClickBuyListener { packageId, agentPackageId, packageName, money ->
                    getDataCouponForFree(
                        packageId, agentPackageId,
                        packageName, money
                    )
                }
                mDataCouponCollectionDialog.show()
            }
            "10" -> {
                mDataCouponCollectionDialog.setValue(
                    it.experiencePackageId,
                    it.experienceAgentPackageId,
                    it.packageName,
                    it.cmeFlowCount,
                    it.salePrice,
                    it.operatorName,
                    it.popBtnName
                )
                // The listener is replaced on every show, because the shared instance keeps
                // whichever listener was set last.
                mDataCouponCollectionDialog.setClickBuyListener { packageId, agentPackageId, packageName, money ->
                    setBuyDataListener(
                        packageId, agentPackageId,
                        packageName, money
                    )
                }
                mDataCouponCollectionDialog.show()
            }
            "12" -> {
                mPromptDialog.setTitleStr("流量免费送")
                    .setContent(it.popText ?: "")
                    .setButtonStr(it.popBtnName ?: "")
                    .show()
                // After the prompt is shown, the type is recorded and every "12" entry is removed
                // from the reshow queue, so reShow will not offer it again.
                mHomeDialogReshowMgr.saveValue("12")
                //移除重复显示队列中所有的当前弹框数据
                reShowDialogQueue.removeAll {
                    it.popOperateType == "12"
                }
            }
            "13" -> {
                mPromptDialog.setContent(it.popText ?: "")
                    .setButtonStr(it.popBtnName ?: "")
                    .show()
                mHomeDialogReshowMgr.saveValue("13")
                // Unlike "12", only the first "13" entry is removed. Any further "13" entries stay
                // in the reshow queue.
                val iterator = reShowDialogQueue.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().popOperateType == "13") {
                        iterator.remove()
                        break
                    }
                }
            }
            "99" -> {
                // The MD5 of the text works as a per-message key, so the same text is shown at
                // most once and different texts are tracked apart. If the key is empty, nothing is
                // shown and show() moves the chain on at once.
                val tipId = EncryptionManager.getMD5(it.popText ?: "")
                if (TextUtils.isEmpty(tipId)) {
                    if (mNeedShowAfterDismiss) {
                        show(mGoToPackageListPage)
                    }
                    return
                }
                // A message already recorded is skipped, and the chain is advanced by hand because
                // no dismiss handler will fire.
                val get = CommonDialogRecordHelper.getValue(tipId!!)
                if (get) {
                    if (mNeedShowAfterDismiss) {
                        show(mGoToPackageListPage)
                    }
                    return
                }
                // The text is recorded before the dialog is shown, so it counts as seen even if
                // the user closes it at once.
                CommonDialogRecordHelper.setValue(tipId, true)
                mPromptDialog.setContent(it.popText ?: "")
                    .setButtonStr(it.popBtnName ?: "")
                    .show()
                mHomeDialogReshowMgr.saveValue("99")
                //由于需要立即显示之后不再重复显示，所以移除
                val iterator = reShowDialogQueue.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().popOperateType == "99") {
                        iterator.remove()
                        break
                    }
                }
            }
            "100" -> {
                mPromptDialog.setContent(it.popText ?: "")
                    .setButtonStr(it.popBtnName ?: "")
                    .show()
            }
            "18" -> {
                //主从卡身份认证弹窗

                mMasterSlaveCardAuthenticationDialog.setHint(it.popText)
                    .setData(it.masterSlaveCardRealnameDTO).show()

            }
            "21" -> {
                // A new PromptProDialog is built on every call, with its own show and dismiss
                // handlers, because its dismiss action depends on this entry's leaveMessageId. The
                // shared mPromptDialog has no way to carry that.
                val promptDialog = PromptProDialog(activity).apply {
                    setOnDismissListener { _ ->
                        homeDialogCheckManager.resetBeginTime()
                        homeDialogCheckManager.setShowDialogFlag(true)
                        if (mNeedShowAfterDismiss) {
                            this@HomeDialogMgr.show(mGoToPackageListPage)
                        }

                        //弹框消弭后，调取接口
                        val leaveMessageId = it.leaveMessageId
                        // The refund-tip callback runs after show() has already been called for
                        // the next entry, and only when leaveMessageId is non-empty.
                        if (!TextUtils.isEmpty(leaveMessageId)) {
                            refundRemoveTipListener?.invoke(leaveMessageId ?: "")
                        }
                    }
                    setOnShowListener {
                        homeDialogCheckManager.resetBeginTime()
                        homeDialogCheckManager.setShowDialogFlag(false)
                    }
                    setContent(it.popText ?: "")
                        .setButtonStr(it.popBtnName ?: "")
                        .show()
                }

                // The record is keyed by realNameIccid. setData then keeps "21" out of the reshow
                // queue for that card, and every "21" entry is removed from the current reshow
                // queue as well.
                mHomeDialogReshowMgr.saveById(
                    AppData.instance.realNameIccid,
                    "21"
                )
                reShowDialogQueue.removeAll {
                    it.popOperateType == "21"
                }
            }
            "23" -> {
                //倒计时弹框
                mCountdownDialog.setContent(it.popText ?: "")
                    .setStartTime(it.openSuccessTime ?: 0L)
                    .show()
            }
            "24" -> {
                //防止重复显示
                if (mSupplementalAdmissionDialog.isAdded) return

                // A single fragment instance is reused. The isAdded guard above stops a second
                // show while it is attached, and that early return does not advance the chain.
                val bundle = Bundle()
                bundle.putString("url", it.supplementUrl)
                bundle.putString("content", it.popText)
                mSupplementalAdmissionDialog.arguments = bundle
                mSupplementalAdmissionDialog.show(
                    activity.supportFragmentManager, "SupplementalAdmissionDialog"
                )
            }
            "25" -> {
                mTextDialog.setTextAndClickListener(it.popText, it.popBtnName) {
                    mNeedRefreshOnResume = true
                    // PowerOnPage opens if either flag is still unclicked. Only when both are
                    // clicked does the button just show a toast with both values.
                    if (it.addressNotClicked() || it.powerNotClicked()) {
                        launchActivity(activity, ACWPowerOnPage::class.java)
                    } else {
                        ToastUtil.showInMid("addressClick is ${it.addressClick}\n powerClick is ${it.powerClick}")
                    }
                }
                mTextDialog.show()
            }
            "26" -> {
                mTextDialog.setTextAndClickListener(it.popText, it.popBtnName) {
                    mNeedRefreshOnResume = true
                    launchActivity(activity, ACWDeviceInitPage::class.java)
                }
                mTextDialog.show()
            }
            "27" -> {
                //私域流量弹窗
                var oriTag = "HomePrivateDomainImageDialog"
                // Each show creates a new fragment, so the earlier one is looked up by tag to
                // avoid stacking two copies.
                val dialog =
                    activity.supportFragmentManager.findFragmentByTag(oriTag) as? PrivateDomainImageDialog
                // Returning here shows nothing new and leaves the chain waiting. The fragment
                // already on screen calls show() from its destroy handler when it goes away.
                if (null != dialog && dialog.isAdded) return
                // The create and destroy view listeners stand in for dialog show and dismiss,
                // since this is a fragment.
                PrivateDomainImageDialog.newInstance(it.popText ?: "", true).let {
                    it.setOnCreateViewListener {
                        homeDialogCheckManager.resetBeginTime()
                        homeDialogCheckManager.setShowDialogFlag(false)
                    }
                    it.setOnDestroyViewListener {
                        homeDialogCheckManager.resetBeginTime()
                        homeDialogCheckManager.setShowDialogFlag(true)
                        if (mNeedShowAfterDismiss) {
                            show(mGoToPackageListPage)
                        }
                    }
                    val manager = activity.supportFragmentManager
                    it.show(manager, oriTag)
                }
                // Only the first "27" entry is removed from the reshow queue, as with "13".
                val iterator = reShowDialogQueue.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().popOperateType == "27") {
                        iterator.remove()
                        break
                    }
                }
            }
            "28" -> {
                // No show or dismiss listeners are attached to this dialog in init.
                cardCrossPlatformOrderDialog.setData(it).show()
            }

            //设备认证弹框
            "10001" -> {
                // Types "10001" to "10003" pass their bean fields into the dialogs configured in
                // init. Those dialogs' button actions go through the nullable constructor
                // callbacks.
                mDeviceAuthenticationDialog.setData(it.dmeDeviceCardList).show()
            }
            "10002" -> {
                //设备检测弹框
                mDeviceSignalRealNameDialog.setParam(it.signalDetectionBean).show()
            }
            "10003" -> {
                //设备流转弹窗
                mDeviceChangeDialog
                    .setReturnAddress(it.deviceReturnAddress)
                    .setReceiveAddress(it.receiveAddress)
                    .show()
            }
            //多体验卡弹框
            "10004" -> {
                mDeviceMultipleExperienceDialog
                    .setData(it.multipleExperienceDialogData)
                    .setBuyListener { packageId, agentPackageId, packageName, money ->
                        //跳转到购买流量页面
                        setBuyDataListener(
                            packageId, agentPackageId,
                            packageName, money
                        )
                    }
                    .setFreeListener { packageId, agentPackageId, packageName, money ->
                        getDataCouponForFree(
                            packageId, agentPackageId,
                            packageName, money
                        )
                    }
                    .show()

            }
            "7" -> {
                mTextDialog.setTextAndClickListener(it.popText, it.popBtnName) {
                    mNeedRefreshOnResume = true
                    launchActivity(activity, XzOrderActivity::class.java)
                }
                mTextDialog.show()
            }
        }
    }

    private fun getDataCouponForFree(
        packageId: String, agentPackageId: String, packageName: String, money: String
    ) {
        // Turns chaining off so that closing the coupon dialog after a claim does not open another
        // queued dialog. Only packageId reaches the callback; the other three arguments are
        // ignored.
        mNeedShowAfterDismiss = false
        couponForFreeListener(packageId)
    }

    private fun setBuyDataListener(
        packageId: String, agentPackageId: String, packageName: String, money: String
    ) {
        // Opens the package detail page with this call's fixed arguments. Chaining is left as it
        // was, so dismissing the dialog may still open the next one.
        DataBuyHelper.goToPackageDetailPage(
            activity, "1", agentPackageId,
            packageId, packageName, money, "体验包", "", false, "4"
        )
    }

    /**
     *  刷新所有数据
     */
    fun onResume(refreshData: () -> Unit) {
        // The flag is set by actions that leave the page, such as certification or recharge. It is
        // cleared before refreshData runs, so one return to the page triggers one refresh.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false
            // The switch-card dialog is closed before the refresh, so a stale one does not stay on
            // screen while new data loads.
            dismissSwitchCardDialog()
            refreshData.invoke()
        }
    }

    fun dismissSwitchCardDialog() {
        if (mSwitchCardDialog.isShowing) {
            mSwitchCardDialog.dismiss()
        }
    }

    /**
     * Each dismiss here runs the listener set in init; chaining is switched off first so no
     * queued dialog opens right after.
     */
    fun dismissAllDialog() {
        mNeedShowAfterDismiss = false
        if (mPromptDialog.isShowing) {
            mPromptDialog.dismiss()
        }
        if (mCountdownDialog.isShowing) {
            mCountdownDialog.dismiss()
        }
        if (mDeviceAuthenticationDialog.isShowing) {
            mDeviceAuthenticationDialog.dismiss()
        }
        if (mDeviceChangeDialog.isShowing) {
            mDeviceChangeDialog.dismiss()
        }
        if (mMasterSlaveCardAuthenticationDialog.isShowing) {
            mMasterSlaveCardAuthenticationDialog.dismiss()
        }
        if (mSwitchCardDialog.isShowing) {
            mSwitchCardDialog.dismiss()
        }
        if (realNameDialog.isShowing) {
            realNameDialog.dismiss()
        }
        if (mDeviceSignalRealNameDialog.isShowing) {
            mDeviceSignalRealNameDialog.dismiss()
        }
        if (mTextDialog.isShowing) {
            mTextDialog.dismiss()
        }
        if (mImageTextDialog.isShowing) {
            mImageTextDialog.dismiss()
        }
        if (mDataCouponCollectionDialog.isShowing) {
            mDataCouponCollectionDialog.dismiss()
        }
        if (mRechargeDialog.isShowing) {
            mRechargeDialog.dismiss()
        }
    }


    /**
     * 移除设备流转弹窗
     */
    fun removeDeviceChangeDialog() {
        //移除所有的设备流转弹窗
        dialogShowWhenBuyQueue.retainAll { it.popOperateType != "10003" }
        // retainAll with a negated condition removes every "10003" entry from each of the four
        // queues. After this, neither the buy path, show(), reShow() nor realNameInfo can return
        // one.
        wantToConsumeDialogQueue.retainAll { it.popOperateType != "10003" }
        oriDialogQueue.retainAll { it.popOperateType != "10003" }
        reShowDialogQueue.retainAll { it.popOperateType != "10003" }
    }

    /**
     * Returns the first type "3" entry from the unfiltered original queue, or null if setData got
     * none. Entries consumed by show() remain here.
     */
    val realNameInfo: HomeDialogBean?
        get() = oriDialogQueue.filter {
            it.popOperateType == "3"
        }.getOrNull(0)
}
