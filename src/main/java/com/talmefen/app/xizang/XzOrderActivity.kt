/*
 * Runs a form that collects a phone number, a verification code, a three-level area, a detailed
 * address, a name and an ID number, then hands them to XzOrderViewModel for submission. initData
 * either loads the area list alone or loads saved info together with the list, and four observers
 * in createObserver turn each UI state into dialogs, toasts, button visibility and prefilled
 * fields. Both the picker callback and the prefilled info write the three selection fields and
 * then call setAreaText to redraw the area label. initView must create the countdown timer before
 * a send-code success arrives, because the observer only calls start through a null-safe call.
 */
package com.talmefen.app.xizang

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.talmefen.app.R
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityXzOrderBinding
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.xizang.viewmodel.XzOrderViewModel
import com.milarix.basemvvm.base.uistate.PageState
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker

class XzOrderActivity : MviBaseActivity<XzOrderViewModel, ActivityXzOrderBinding>(),
    OptionPicker.OnOptionSelectListener {

    /**
     * Created on first use; it shows only the error message of a failed submission.
     */
    private val mPromptDialog: PromptProDialog by lazy {
        PromptProDialog(this@XzOrderActivity)
    }

    /**
     * Reused by setAreaText, which clears it on every call, so no text from an earlier selection
     * remains.
     */
    private val mStringBuilder = StringBuilder()

    /**
     * Province, city and county labels come from either onOptionSelect or prefilled card info, and
     * nextStep refuses to submit while any of the three is empty.
     */
    private var mSelectProvinceStr: String? = null

    private var mSelectCityStr: String? = null

    private var mSelectCountryStr: String? = null

    // 三级地区选择器
    private val mAreaPicker: OptionPicker by lazy {
        // Builds a three-level picker that reports choices to this activity's onOptionSelect; its
        // data is assigned only by the two area-related observers.
        OptionPicker.Builder(this, 3, this).create()
    }

    /**
     * Null until initCountDownTime runs, and set back to null in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Holds the click handlers; initView binds an instance to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        /**
         * 发送验证码
         */
        fun sendVerificationCode() {
            // The phone text is not trimmed here, so a value of only spaces passes the empty
            // check.
            val phone = mDatabind.xzOrderPhoneNumEt.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showInMid("请输入手机号")
                return
            }
            mViewModel.sendVerificationCode(phone)
        }

        /**
         * 重新请求地区信息
         */
        fun requestAreaData() {
            mViewModel.getArea()
        }

        /**
         * 选择地区
         */
        fun selectArea() {
            mAreaPicker.show()
        }

        /**
         * 下一步
         */
        fun nextStep() {
            // Checks run in order: phone, code, province, city, county, address, name, ID. The
            // first empty value shows one toast and stops. Only the name and the ID are trimmed.
            val phone = mDatabind.xzOrderPhoneNumEt.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showInMid("请输入手机号")
                return
            }

            val yzm = mDatabind.xzOrderYzmEt.text.toString()
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.showInMid("请输入验证码")
                return
            }

            if (TextUtils.isEmpty(mSelectProvinceStr)) {
                ToastUtil.showInMid("请选择地区第一级")
                return
            }

            if (TextUtils.isEmpty(mSelectCityStr)) {
                ToastUtil.showInMid("请选择地区第二级")
                return
            }

            if (TextUtils.isEmpty(mSelectCountryStr)) {
                ToastUtil.showInMid("请选择地区第三级")
                return
            }

            val address = mDatabind.xzOrderFullAddressEt.text.toString()
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showInMid("请输入详细地址")
                return
            }

            val realName = mDatabind.xzOrderNameEt.text.toString().trim()
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showInMid("请输入您的姓名")
                return
            }

            val idCardNo = mDatabind.xzOrderSfzEt.text.toString().trim()
            if (TextUtils.isEmpty(idCardNo)) {
                ToastUtil.showInMid("请输入身份证号")
                return
            }

            // Arguments are positional, so their order alone decides which value reaches each view
            // model parameter. The three area values were checked as non-empty above, so the !!
            // operators do not throw here.
            mViewModel.preSubmitInfo(
                this@XzOrderActivity,
                address,
                mSelectCityStr!!,
                yzm,
                mSelectCountryStr!!,
                AppData.getInstance().realNameIccid,
                idCardNo,
                phone,
                realName,
                mSelectProvinceStr!!
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The binding variables must be set here so that the layout's click handlers and view
        // model bindings resolve.
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        //发送验证码按钮倒计时的初始化
        initCountDownTime()

    }

    override fun initData() {
        super.initData()
        // Starts the first data request once the views are ready.
        getCardBoardInfoAndArea()
    }

    /**
     * 先从缓存中获取电话号码
     * 如果没有。再请求获取地区信息
     * 如果有，获取用户信息和地区信息
     */
    private fun getCardBoardInfoAndArea() {
        // With no cached mobile, only getArea runs and its result arrives on areaUiState.
        // Otherwise getInfo runs and its result arrives on xzOrderAndAreaUiState, carrying both
        // the area list and the card info.
        val mobile = AppData.getInstance().mobile
        if (TextUtils.isEmpty(mobile)) {
            mViewModel.getArea()
        } else {
            mViewModel.getInfo(mobile)
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.let { viewModel ->
            //请求信息
            viewModel.xzOrderAndAreaUiState.observe(this, Observer {
                // Only SUCCESS and LOADING have their own handling; every other state just closes
                // the loading dialog.
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        /**
                         * 请求成功之后才显示选择地区选项。
                         * 否则选择选项都不给显示，避免任何操作
                         */
                        if (it.list.isEmpty()) {
                            // An empty list leaves the picker without data and shows the retry
                            // button, which calls getArea again.
                            mDatabind.xzOrderGetAreaBtn.visibility = View.VISIBLE
                        } else {
                            mDatabind.xzOrderGetAreaBtn.visibility = View.GONE
                            mAreaPicker.data = it.list
                        }

                        // Non-null text fields overwrite the inputs. The three area fields are
                        // assigned even when null, so a missing value clears any earlier choice,
                        // and setAreaText then shows the placeholder for an all-empty selection.
                        it.cardBoardInfo?.let { info ->
                            info.idCardNo?.let { sfz ->
                                mDatabind.xzOrderSfzEt.setText(sfz)
                            }
                            info.realName?.let { name ->
                                mDatabind.xzOrderNameEt.setText(name)
                            }
                            info.address?.let { address ->
                                mDatabind.xzOrderFullAddressEt.setText(address)
                            }

                            mSelectProvinceStr = info.province
                            mSelectCityStr = info.city
                            mSelectCountryStr = info.county

                            setAreaText()
                        }
                    }

                    PageState.LOADING -> {
                        showLoadingDialog("请求数据中...")
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            })
            //请求区域信息
            viewModel.areaUiState.observe(this, Observer {
                // Serves both the initial getArea call and the retry button.
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        mDatabind.xzOrderGetAreaBtn.visibility = View.GONE
                        mAreaPicker.data = it.list
                    }

                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        mDatabind.xzOrderGetAreaBtn.visibility = View.VISIBLE
                    }

                    PageState.LOADING -> {
                        showLoadingDialog("获取地区信息...")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        // The message comes from the error info attached to the page state itself.
                        ToastUtil.showInMid(it.pageState.errorInfo.msg)
                        mDatabind.xzOrderGetAreaBtn.visibility = View.VISIBLE
                    }

                    else -> {

                    }
                }
            })

            //发送验证码
            viewModel.sendMsgUiState.observe(this, Observer {
                // This state is a bare PageState rather than a wrapper with a pageState field, so
                // the branches read errorInfo directly from it.
                when (it) {
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("验证码发送成功")
                        // The countdown flag stops a second success from restarting a running
                        // timer; onFinish clears the flag so the next send can start it again.
                        if (!mViewModel.countdown.get()) {
                            mViewModel.countdown.set(true)
                            countDownTimer?.start()
                        }
                    }

                    PageState.LOADING -> {
                        showLoadingDialog("正在发送验证码...")
                    }

                    PageState.ERROR -> {
                        ToastUtil.showInMid(it.errorInfo.msg)
                        closeLoadingDialog()
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            })

            //提交信息
            viewModel.submitInfoUiState.observe(this, Observer {
                when (it.pageState) {
                    // EMPTY only resets the button and does not navigate.
                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        mDatabind.xzOrderNextStep.complete(true)
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // complete(true) ends the progress animation that start() began in the
                        // LOADING branch.
                        mDatabind.xzOrderNextStep.complete(true)

                        val bundle = Bundle()
                        bundle.putString(
                            "certificate",
                            it.info
                        )
                        // Passes the returned info under the key "certificate", then finishes so
                        // that Back does not return to this form.
                        launchActivity(this, bundle, XzUploadImgActivity().javaClass)
                        finish()
                    }

                    PageState.LOADING -> {
                        showLoadingDialog("提交信息中...")
                        mDatabind.xzOrderNextStep.start()
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        mDatabind.xzOrderNextStep.complete(true)
                        mPromptDialog.setContent(it.pageState.errorInfo.msg).show()
                    }

                    else -> {}
                }
            })
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_xz_order
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    /**
     * 初始化发送验证码倒计时
     */
    private fun initCountDownTime() {
        // Counts down 60 seconds, with a tick every second.
        countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // Shows one less than the whole seconds left, padded to two digits. For
                    // example, 59990 ms gives 58990 / 1000 = 58, shown as "58", and 9500 ms gives
                    // 8500 / 1000 = 8, shown as "08".
                    var second = ((millisUntilFinished - 1000) / 1000).toString()
                    if (second.length < 2) {
                        second = "0$second"
                    }
                    mViewModel.countdownString.set(second + "秒后重发")
                }
            }

            // Clearing the flag allows a later send success to start the timer again; the label
            // returns to its full 60-second text.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后重发")
            }
        }
    }

    override fun onOptionSelect(
        picker: OptionPicker,
        selectedPosition: IntArray,
        selectedOptions: Array<out OptionDataSet>
    ) {
        // A callback with fewer than three options is ignored, so the previous selection stays.
        if (selectedOptions.size >= 3) {
            // Nullable casts mean that a missing option becomes a null label, which nextStep later
            // rejects.
            val p = selectedOptions[0] as AreaBean?
            val c = selectedOptions[1] as AreaBean?
            val cou = selectedOptions[2] as AreaBean?

            mSelectProvinceStr = p?.label
            mSelectCityStr = c?.label
            mSelectCountryStr = cou?.label

            //更新地区选择UI。
            setAreaText()
        }
    }

    /**
     * 设置 区域文本。
     */
    private fun setAreaText() {
        // Copies the fields into locals and joins the non-empty ones with a full-width comma. For
        // example, "A", "" and "C" become "A，C，", and deleting the last character yields "A，C",
        // because the comma is one char.
        val p = mSelectProvinceStr
        val c = mSelectCityStr
        val cou = mSelectCountryStr
        mStringBuilder.apply {
            clear()

            if (!TextUtils.isEmpty(p)) {
                append(p).append("，")
            }

            if (!TextUtils.isEmpty(c)) {
                append(c).append("，")
            }

            if (!TextUtils.isEmpty(cou)) {
                append(cou).append("，")
            }

            if (mStringBuilder.isNotEmpty()) {
                mStringBuilder.deleteCharAt(mStringBuilder.length - 1)
            }
        }

        val str: String = if (mStringBuilder.isNotEmpty()) {
            mStringBuilder.toString()
        } else {
            // When all three are empty, the text falls back to the select-area prompt string.
            getString(R.string.app_main_select_area)
        }

        mDatabind.xzOrderSelectArea.text = str
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the view model after the activity is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

}
