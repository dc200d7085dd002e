/*
 * Lets the user swap the old device SN for a new one and sends both with the order number to
 * ChangeDeviceVm. Intent extras supply the order number and an optional new SN, and the old SN
 * field is prefilled from the app-wide shortIccid. The click proxy bound in initView checks the
 * fields and starts the request. The view model's page state then drives the loading dialog, the
 * toasts and, on success, the bus events and finish. Scanning goes through a camera permission
 * check, a prompt dialog and the permission launcher before a scan result fills the new SN field.
 */
package com.talmefen.app.device.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.maning.mlkitscanner.scan.MNScanManager
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangeDeviceBinding
import com.talmefen.app.device.vm.ChangeDeviceVm
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

/**
 *@ClassName ChangeDeviceActivity
 *@Description 换绑设备页面
 */
class ChangeDeviceActivity : MviBaseActivity<ChangeDeviceVm, ActivityChangeDeviceBinding>() {

    override fun layoutId(): Int = R.layout.activity_change_device

    private var mNewCardNum: String? = null

    /**
     * Order number from the "content" extra, or an empty string when it is absent; it is passed as
     * is to replaceDevice.
     */
    private var mOrderNo = ""

    private val mPromptDialog by lazy {
        // Confirming the prompt launches the system camera permission request; the dialog is built
        // on first use and reused after that.
        PromptDialog(this, bottomTextStr = "确定", listener = {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        // 获取订单号
        mOrderNo = intent.getStringExtra("content") ?: ""

        //获取sn数据
        val sequence = intent.getStringExtra("sn") ?: ""

        if (!TextUtils.isEmpty(sequence)) {
            // A passed-in SN prefills the new device field, which can still be edited or
            // overwritten by a scan.
            mDatabind.newIccid.setText(sequence)
        }
        //初始化当前卡信息
        initCardNumAndPhone()
    }

    //初始化当前卡信息
    private fun initCardNumAndPhone() {
        if (!TextUtils.isEmpty(AppData.instance.shortIccid)) {
            mDatabind.oldIccid.setText(AppData.instance.shortIccid)
        }
    }


    override fun createObserver() {
        super.createObserver()

        //换绑设备
        mViewModel.replaceCardUiState.observe(this, Observer {
            when (it) {
                PageState.LOADING -> showLoadingDialog("换绑设备中...")
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("换绑设备成功")
                    // On success the "index" bus channel receives 0 and the "home" channel
                    // receives "refreshAndChangeCardList" before the page closes.
                    LiveDataBus.get().with("index", Int::class.java)
                        .value = 0
                    LiveDataBus.get().with("home").value =
                        "refreshAndChangeCardList"
                    finish()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    // The error state shows the message carried in its errorInfo, while any other
                    // state only hides the loading dialog.
                    ToastUtil.showInMid(it.errorInfo.msg)
                }
                else -> closeLoadingDialog()
            }
        })
    }

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    inner class ProxyClick {
        fun changeFlow() {
            // Both fields are checked in order, old first, and the first empty one stops the
            // request with a toast.
            if (TextUtils.isEmpty(mDatabind.oldIccid.text.toString())) {
                CustomToast(this@ChangeDeviceActivity, "请输入原设备SN").show()
                return
            }
            val newCardNum = mDatabind.newIccid.text.toString()
            if (TextUtils.isEmpty(newCardNum)) {
                CustomToast(this@ChangeDeviceActivity, "请输入新设备SN").show()
                return
            }
            mNewCardNum = newCardNum
            if (Utils.isFastClick()) {
                // The SN values are read from the fields again at call time, so they match what is
                // on screen when the user taps.
                mViewModel.replaceDevice(
                    mDatabind.oldIccid.text.toString(),
                    mDatabind.newIccid.text.toString(),
                    mOrderNo
                )
            }
        }

        fun scanCode() {
            openCamera()
        }
    }

    private fun openCamera() {
        //先判断请求权限的返回结果
        val permissionResult =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        // With the permission already granted the scanner opens at once; otherwise the prompt
        // explains why before any system request is made.
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {//获取到权限
            startScanImp()
            return
        }
        //没有权限，提示后申请权限
        mPromptDialog.setContent("我们将获取您的相机权限来扫描设备卡号，请您同意权限。").show()
    }

    /**
     * 扫描
     */
    private fun startScanImp() {
        // The album entry is hidden, so only camera scanning is offered.
        val mnScanConfig = MNScanConfig.Builder()
            .setIgnoreOnlyOneStartWithHttp(true)
            .isShowPhotoAlbum(false)
            .builder()
        MNScanManager.startScan(this, mnScanConfig) { resultCode, data ->
            handleScanResult(resultCode, data)
        }
    }

    /**
     * 处理扫描结果
     */
    private fun handleScanResult(resultCode: Int?, data: Intent?) {
        // Without a result intent nothing is filled and no message is shown.
        if (data == null) {
            return
        }
        when (resultCode) {
            0 -> {
                val resultArray = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                if (resultArray != null && resultArray.isNotEmpty()) {
                    // Only the first result is used, so if two values come back only
                    // resultArray[0] lands in the new SN field.
                    val iccid = resultArray[0]
                    mDatabind.newIccid.setText(iccid)
                }
            }

            1 -> {
                // Result code 1 shows the scanner's error text from the result intent.
                ToastUtil.showInMid(data.getStringExtra("INTENT_KEY_RESULT_ERROR"))
            }
        }
    }

    /**
     * This is registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; a denial only shows a toast pointing to the system settings.
     */
    internal val  requestCameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        //获取权限成功就去扫码
        if (isGranted) {
            startScanImp()
        } else {
            ToastUtil.showInMid("没有相机权限，请去系统设置里设置打开相机权限")
        }
    }
}
