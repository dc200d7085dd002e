/*
 * Runs a second, device-initiated authentication for a list of SIM card ICCIDs, handling one card
 * per screen instance. The card list comes in through the intent, and the first entry becomes
 * mAuthIccid. Phone number and MAC fields are pre-filled from the view model. Sending an SMS code
 * yields a certificate, and commit then sends that certificate, the typed code and both MAC
 * addresses. On a successful commit with cards still left, the page relaunches itself with the
 * remaining ICCIDs and finishes, so the next card gets a fresh instance.
 */
package com.talmefen.app.authentication.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.talmefen.app.R
import com.talmefen.app.authentication.bean.SendWirelessAuthCodeDTO
import com.talmefen.app.authentication.bean.WirelessCommitDTO
import com.talmefen.app.authentication.vm.DeviceSecondAuthVm
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.PageDeviceSecondAuthBinding
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.setMacAddressInput
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 设备主动二次认证
 */
class DeviceSecondAuthPage: MviBaseActivity<DeviceSecondAuthVm,PageDeviceSecondAuthBinding>() {

    companion object {
        /**
         * Starts a new instance for the given cards; the bundle key must match the one read in
         * getDataFromBeforePage, and the commit-success observer calls this to chain to the next
         * card.
         */
        fun jump(activity: AppCompatActivity,iccidList: ArrayList<String>) {
            val bundle = Bundle()
            bundle.putStringArrayList("iccidList", iccidList)
            activity.launchActivity(bundle,DeviceSecondAuthPage::class.java)
        }
    }

    //倒计时60s
    private var countDownTimer: CountDownTimer? = null

    //当前正在认证的卡号
    private var mAuthIccid = ""
    //验证码认证凭证
    private var mCertificate = ""

    /**
     * Every card still pending, including the one being authenticated now; its size drives the red
     * count in the prompt and the submit button label.
     */
    private val iccids = mutableListOf<String>()


    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.page_device_second_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mDatabind.commonUtil = CommonUtil
        mDatabind.macAddressEt.setMacAddressInput()
        mDatabind.terminalMacAddressEt.setMacAddressInput()
        getDataFromBeforePage()
        //初始化倒计时60s
        countDownTime()
    }

    /**
     * 处理接收到的ICCID
     */
    private fun getDataFromBeforePage(){
        // Cleared first so the list reflects only what this intent carries. If the extra is null
        // or empty, mAuthIccid stays blank, and both getVerificationCode and commit stop with the
        // empty-card toast.
        iccids.clear()
        val list = intent.getStringArrayListExtra("iccidList")
        if (!list.isNullOrEmpty()){
            iccids.addAll(list)
            //默认取第一个iccid
            mAuthIccid = iccids[0]
        }

    }


    /**
     * Cancelling the timer stops onTick and onFinish from writing to the view model after the page
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }



    override fun initData() {
        super.initData()
        mViewModel.phoneNum.set(AppData.instance.getMobile())
        // The MAC lookup is keyed on AppData's realNameIccid and device card, not on mAuthIccid;
        // its result arrives in the macUiState observer.
        mViewModel.getMacByIccidOrSn(AppData.instance.realNameIccid, AppData.instance.deviceCard())

        //设置提示文字
        val topString = "当前设备还有${iccids.size}张卡需认证"
        // For example, with 12 cards the text is "当前设备还有12张卡需认证" and the red span runs from 6 to
        // 8, covering "12".
        val spannableString = SpannableString(topString)
        val colorSpan = ForegroundColorSpan(Color.RED)
        // The colour starts at index 6, which is just after the six-character prefix
        // "当前设备还有", and covers every digit of the card count.
        spannableString.setSpan(colorSpan, 6, 6 + iccids.size.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.topContent.text = spannableString

       //设置按钮文字
        val buttonText = if(iccids.size<=1){
            "提交"
        }else{
            "提交并验证下一个"
        }
        // With one card or none the label is plain submit; otherwise it reads submit and verify
        // next, matching the chaining done on commit success.
        mDatabind.submit.text = buttonText
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.run {
            // Blank values are ignored, so an emission without a MAC never clears what the field
            // already holds.
            gMac.observe(this@DeviceSecondAuthPage) {
                if (!it.isNullOrBlank())
                    mDatabind.macAddressEt.setText(it)
            }
            gTMac.observe(this@DeviceSecondAuthPage) {
                if (!it.isNullOrBlank())
                    mDatabind.terminalMacAddressEt.setText(it)
            }
            macUiState.observe(this@DeviceSecondAuthPage){ uiState ->
                if (uiState.pageState == PageState.SUCCESS){
                    val mac = uiState.bean?.mac
                    if (!mac.isNullOrBlank()){
                        mDatabind.macAddressEt.isEnabled = false
                        mDatabind.generateMacAddress.visibility = View.GONE
                        mDatabind.macAddressEt.setText(mac)
                    }else{
                        mDatabind.macAddressEt.isEnabled = true
                        mDatabind.generateMacAddress.visibility = View.VISIBLE
                    }
                    val terminalMac = uiState.bean?.terminalMac
                    if (!terminalMac.isNullOrBlank()){
                        mDatabind.terminalMacAddressEt.isEnabled = false
                        mDatabind.generateTerminalMacAddress.visibility = View.GONE
                        mDatabind.terminalMacAddressEt.setText(terminalMac)
                    }else{
                        mDatabind.terminalMacAddressEt.isEnabled = true
                        mDatabind.generateTerminalMacAddress.visibility = View.VISIBLE
                    }

                }

            }

            sendSmsUiState.observe(this@DeviceSecondAuthPage) { uiState ->
                when (uiState.pageState) {
                    PageState.LOADING -> showLoadingDialog()
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                    }
                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("获取凭证失败")
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("验证码发送成功")
                        // A null bean becomes an empty certificate, so commit will still ask the
                        // user to fetch a code first.
                        mCertificate = uiState.bean ?: ""
                        // The countdown flag stops a second send from restarting a running timer;
                        // only onFinish clears it.
                        if (!mViewModel.countdown.get()) {
                            mViewModel.countdown.set(true)
                            countDownTimer?.start()
                        }
                    }
                    else -> {}
                }
            }

            // This state emits PageState values directly, not a wrapper with a bean, so error text
            // comes from the state itself.
            commitUiState.observe(this@DeviceSecondAuthPage) {
                when (it) {
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        if (iccids.size>1){
                            ToastUtil.showInMid("认证成功，请进行下一个卡的认证")
                            // Drops every entry equal to the current ICCID, duplicates included.
                            // For example, with [A, B, C] and A current, the new page opens with
                            // [B, C] and authenticates B.
                            val remainder = iccids.filter { it  != mAuthIccid }
                            jump(this@DeviceSecondAuthPage, remainder.toCollection(ArrayList()))
                        }else{
                            ToastUtil.showInMid("认证成功")
                        }
                        // The current page closes whether or not another card was launched.
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 验证码的60s倒计时设置
     */
    private fun countDownTime() {
        // Runs for 60000 ms with a tick each 1000 ms; it is only built here and is started by the
        // SMS success branch.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // One second is taken off before the integer division. At 59990 ms left,
                    // (59990-1000)/1000 gives 58, shown as "58秒后". A value of 5 is padded to
                    // "05秒后", and 999 ms left gives 0, shown as "00秒后".
                    val second: String = ((millisUntilFinished - 1000) / 1000).toString()
                    mViewModel.countdownString.set(
                        if (second.length < 2) "0${second}秒后" else "${second}秒后")
                }
            }
        }
    }






    inner class ProxyClick{

        //获取验证码
        fun getVerificationCode(){
            val phone = mViewModel.phoneNum.get()
            // The whole request is guarded by CommonUtil.isPhoneNumber; if it rejects the number,
            // nothing is sent and no message is shown.
            if (CommonUtil.isPhoneNumber(phone)){
                val mac = mDatabind.macAddressEt.text.toString()
                if (mac.isBlank()){
                    ToastUtil.showInMid("请输入便携式物联网上网设备MAC地址")
                    return
                }
                val terminalMac = mDatabind.terminalMacAddressEt.text.toString()
                if (terminalMac.isBlank()){
                    ToastUtil.showInMid("请输入联网终端设备MAC地址")
                    return
                }
                if (phone.isBlank()){
                    ToastUtil.showInMid("请输入手机号")
                    return
                }
                if (mAuthIccid.isBlank()){
                    ToastUtil.showInMid("要认证的卡号为空")
                    return
                }
                // The code request is tied to the card being authenticated through mAuthIccid.
                val bean = SendWirelessAuthCodeDTO(mac,terminalMac,phone,mAuthIccid)
                mViewModel.sendSmsCode(bean)
            }
        }

        //提交
        fun commit(){
            val mac = mDatabind.macAddressEt.text.toString()
            if (mac.isBlank()){
                ToastUtil.showInMid("请输入便携式物联网上网设备MAC地址")
                return
            }

            val terminalMac = mDatabind.terminalMacAddressEt.text.toString()
            if (terminalMac.isBlank()){
                ToastUtil.showInMid("请输入联网终端设备MAC地址")
                return
            }

            // mCertificate is only set by a successful SMS send on this instance, so a blank value
            // means no code has been requested yet.
            val certificate = mCertificate
            if (certificate.isBlank()){
                ToastUtil.showInMid("请先获取验证码")
                return
            }
            val smsCode = mDatabind.verificationEt.text.toString()
            if (smsCode.isBlank()) {
                ToastUtil.showInMid("请填写验证码")
                return
            }
            if (mAuthIccid.isBlank()){
                ToastUtil.showInMid("要认证的卡号为空")
                return
            }
            // Two card numbers are sent: realNameIccid from AppData as iccidOrSn, and the card
            // being authenticated as authIccid.
            val wirelessCommitDTO = WirelessCommitDTO(
                certificate = certificate,
                verifyCode = smsCode,
                iccidOrSn = AppData.instance.realNameIccid,
                mac = mac,
                terminalMac = terminalMac,
                device = AppData.instance.deviceCard(),
                authIccid =  mAuthIccid
            )
            mViewModel.commit(wirelessCommitDTO)
        }


        //自动生成mac
        fun generateMac(){
            mViewModel.generateMac()
        }

        //自动生成mac--终端
        fun generateTerminalMac(){
            // Unlike generateMac, the terminal variant receives the activity itself.
            mViewModel.generateTerminalMac(this@DeviceSecondAuthPage)
        }
    }
}
