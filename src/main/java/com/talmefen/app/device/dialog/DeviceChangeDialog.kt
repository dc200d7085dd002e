/*
 * Gathers a device exchange request: the reason, the address that will receive the new device, and
 * the tracking number of the returned device. It then passes these, with the iccid from AppData,
 * to the confirm listener. Before show, the caller supplies the return address and, optionally,
 * the receive address through chained setters. The address and reason child dialogs report back
 * through the listener methods this class implements, which update the stored address or reason
 * and its text view. Confirm checks its inputs in a fixed order and dismisses the dialog only when
 * every check passes.
 */
package com.talmefen.app.device.dialog

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.DeviceReturnAddress
import com.talmefen.app.device.listener.DeviceChangeReasonListener
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog
import com.talmefen.app.shopping.listener.ShoppingAreaSelectedListener
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils

/**
 * Implements both listener interfaces so that it can register itself with the address dialog and
 * the reason dialog it opens.
 */
class DeviceChangeDialog(val act: AppCompatActivity) : BaseDialog(act), ShoppingAreaSelectedListener, DeviceChangeReasonListener {

    override fun getLayoutId(): Int = R.layout.dialog_device_change

    override fun isShowSlide(): Int = 2

    /**
     * The views found here are the ones that show and the listener callbacks write to; until this
     * runs they are null, and every ?. call skips them.
     */
    override fun initView() {

        mContactTv = findViewById(R.id.dialog_device_change_send_contact)
        mSendAddressTv = findViewById(R.id.dialog_device_change_send_address)

        findViewById<AppCompatTextView>(R.id.dialog_device_change_cancel).setOnClickListener {
            dismiss()
        }

        mSnTv = findViewById(R.id.dialog_device_change_info_sn)

        mReceiveContactTv = findViewById(R.id.dialog_device_change_receive_contact)
        mReceiveAddressTv = findViewById(R.id.dialog_device_change_receive_address)

        findViewById<AppCompatTextView>(R.id.dialog_device_change_select).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("productCode", "")
            val shoppingAreaSelectedDialog = ShoppingAreaSelectedDialog()
            shoppingAreaSelectedDialog.arguments = bundle
            // Registering this dialog routes updateAddress, deletedAddress and selectAddress back
            // here.
            shoppingAreaSelectedDialog.registerAddressListener(this@DeviceChangeDialog)
            shoppingAreaSelectedDialog.show(act.supportFragmentManager, "shoppingAreaDialog")
        }

        findViewById<LinearLayout>(R.id.reason_for_exchange_wrapper).setOnClickListener {
            // Passes the name of the current reason, which is null when none has been chosen yet.
            val content = mReason?.dictName
            val bundle = Bundle()
            bundle.putString("content", content)
            val shoppingAreaSelectedDialog = DeviceChangeReasonDialog()
            shoppingAreaSelectedDialog.arguments = bundle
            shoppingAreaSelectedDialog.setConfirmListener(this@DeviceChangeDialog)
            shoppingAreaSelectedDialog.show(act.supportFragmentManager, "DeviceChangeReasonDialog")
        }
        mReasonTv = findViewById(R.id.reason_for_exchange_value)

        findViewById<AppCompatTextView>(R.id.dialog_device_change_copy).setOnClickListener {
            val address = mReturnAddress
            if (address == null) {
                ToastUtil.showInMid("地址为空，无法复制")
                return@setOnClickListener
            }
            // Produces three lines: the name, the phone, and then province, city, county and
            // street joined with no separators.
            val addressStr = buildString {
                append("收件人：").append(address.receiverName).append("\n")
                append("电话：").append(address.mobile).append("\n")
                append(address.province).append(address.city).append(address.county).append(address.address)
            }
            Utils.copyTextToSystemPro(act, "ReturnAddress", addressStr)
        }

        // Checks run in order (reason, receive address, non-empty number, length); the first
        // failure shows a toast and leaves the dialog open.
        findViewById<AppCompatTextView>(R.id.dialog_device_change_confirm).setOnClickListener {
            val reason = mReason
            if (reason == null) {
                ToastUtil.showInMid("请选择换货原因")
                return@setOnClickListener
            }
            val address = mReceiveAddress
            if (address == null) {
                ToastUtil.showInMid("请选择新设备收货地址")
                return@setOnClickListener
            }
            val trackingNum = mTrackingNumEt?.text.toString().trim()
            if (TextUtils.isEmpty(trackingNum)) {
                ToastUtil.showInMid("请填写快递单号")
                return@setOnClickListener
            }
            // 快递单号须为14到15位
            if (trackingNum.length < 14 || trackingNum.length > 15) {
                // A trimmed 13-character number fails the first test and a 16-character one fails
                // the second; only lengths 14 and 15 pass, and the characters themselves are not
                // checked.
                ToastUtil.showInMid("快递单号有误，请重新填写")
                return@setOnClickListener
            }
            dismiss()
            // The iccid is read from AppData at the moment of confirmation, not from anything
            // stored on this dialog.
            mConfirmListener?.invoke(AppData.instance.realNameIccid, reason, address, trackingNum)
        }

        // Finding this view after the confirm handler is set causes no problem, because the
        // handler reads the field only when it is clicked.
        mTrackingNumEt = findViewById(R.id.tracking_number_et)
    }

    private var mContactTv: AppCompatTextView? = null
    private var mSendAddressTv: AppCompatTextView? = null
    private var mReason: DeviceChangeReasonBean? = null
    private var mReasonTv: AppCompatTextView? = null

    private var mTrackingNumEt: AppCompatEditText? = null
    private var mReturnAddress: DeviceReturnAddress? = null
    fun setReturnAddress(returnAddress: DeviceReturnAddress?): DeviceChangeDialog {
        this.mReturnAddress = returnAddress
        return this
    }

    private var mReceiveContactTv: AppCompatTextView? = null
    private var mReceiveAddressTv: AppCompatTextView? = null

    /**
     * Set either by setReceiveAddress before show or later by the address dialog callbacks;
     * confirm requires it to be non-null.
     */
    private var mReceiveAddress: ShoppingAddressBean? = null
    fun setReceiveAddress(addressBean: ShoppingAddressBean?) : DeviceChangeDialog {
        this.mReceiveAddress = addressBean
        return this
    }

    private var mSnTv: AppCompatTextView? = null

    private var mConfirmListener: ((iccid: String, reason: DeviceChangeReasonBean, receiveAddress: ShoppingAddressBean, trackingNum: String) -> Unit)? = null

    fun setConfirmListener(listener: (iccid: String, reason: DeviceChangeReasonBean, receiveAddress: ShoppingAddressBean, trackingNum: String) -> Unit) {
        mConfirmListener = listener
    }

    /**
     * Each show clears the reason and the tracking number but keeps both addresses, so a reopened
     * dialog asks for the reason and number again. The SN view also shows the iccid from AppData.
     */
    override fun show() {
        super.show()
        this.mReason = null
        mReasonTv?.text = ""
        mTrackingNumEt?.setText("")
        setAddressUi()
        mSnTv?.text = AppData.instance.realNameIccid
    }

    private fun setAddressUi() {
        val returnAddress = mReturnAddress
        // When no return address is set, the send fields are left with their previous text rather
        // than cleared.
        if (returnAddress != null) {
            mContactTv?.text = buildString {
                append("收件人：").append(returnAddress.receiverName)
                append("      ")
                append("电话：").append(returnAddress.mobile)
            }
            mSendAddressTv?.text = buildString {
                append(returnAddress.province)
                append(returnAddress.city)
                append(returnAddress.county)
                append(returnAddress.address)
            }
        }
        setReceiveAddressUi()
    }

    /**
     * A null address blanks both receive fields; this is how a deleted or cleared address appears.
     */
    private fun setReceiveAddressUi() {
        val address = mReceiveAddress
        if (address == null) {
            mReceiveContactTv?.text = ""
            mReceiveAddressTv?.text = ""
        } else {
            mReceiveContactTv?.text = buildString {
                append("收件人：").append(address.receiverName)
                append("      ")
                append("电话：").append(address.receiverMobile)
            }
            mReceiveAddressTv?.text = buildString {
                append(address.province)
                append(address.city)
                append(address.county)
                append(address.address)
            }
        }
    }

    override fun updateAddress(bean: ShoppingAddressBean?) {
        this.mReceiveAddress = bean
        setReceiveAddressUi()
    }

    /**
     * Only a deletion whose id matches the current receive address clears it; deletions of other
     * addresses are ignored.
     */
    override fun deletedAddress(id: String) {
        val receiveAddress = mReceiveAddress
        if (receiveAddress == null) {
            return
        }
        if (id == receiveAddress.id) {
            this.mReceiveAddress = null
            setReceiveAddressUi()
        }
    }

    /**
     * This has the same effect as updateAddress: it stores the bean and
     * redraws the receive fields.
     */
    override fun selectAddress(bean: ShoppingAddressBean?) {
        this.mReceiveAddress = bean
        setReceiveAddressUi()
    }

    /**
     * Invoked by the reason dialog; storing the reason here is what lets the first confirm check
     * pass.
     */
    override fun onConfirm(reason: DeviceChangeReasonBean) {
        this.mReason = reason
        mReasonTv?.text = reason.dictName
    }
}
