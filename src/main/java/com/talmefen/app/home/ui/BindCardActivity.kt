/*
 * Lets the user enter or scan a card number and binds it through a chain of three view-model
 * requests. Tapping bind checks the input and calls checkCRATNDialog with the device brand, model
 * and system version. That observer either shows a confirm dialog or moves on to
 * checkDialogWhenBind, whose observer either shows an image prompt or calls bindCard with the
 * stored mobile number. Each observer decides the next call, and an error or empty result from a
 * check falls through to the next step instead of stopping. Scanning first checks the camera
 * permission, explains it in a dialog when it is missing, and writes the scanned value into the
 * input field.
 */
package com.talmefen.app.home.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.maning.mlkitscanner.scan.MNScanManager
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.card.ui.ACWPowerOnPage
import com.talmefen.app.databinding.ActivityBindCardBinding
import com.talmefen.app.home.dialog.ImageTextProDialog
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.TextProDialog
import com.talmefen.app.home.viewmodel.BindCardViewModel
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

/**
 *  The bind card page
 */

class BindCardActivity : MviBaseActivity<BindCardViewModel, ActivityBindCardBinding>() {

    override fun getTopBar(): ITopBar = mDatabind.topBar

    /**
     * Lazy, so the launcher declared further down is already registered when the dialog is first
     * built. Its confirm button is the only place that requests the camera permission.
     */
    private val mPromptDialog: PromptDialog by lazy {
        PromptDialog(
            this,
            bottomTextStr = "确定",
            listener = {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.click = ProxyClick()
        initClick()
    }

    /**
     * Wires the two confirm dialogs to the next step in the chain. The image prompt's right button
     * goes straight to binding, while the other dialog's right button runs the second check.
     */
    private fun initClick() {
        mImageTextProDialog.setRightClickListener {
            bindCardImp()
        }
        mCRATNDialog.setTitleText("温馨提示")
            .setLeftText("取消")
            .setLeftListener {
                mCRATNDialog.dismiss()
            }.setRightText("继续绑卡")
            .setRightListener {
                mCRATNDialog.dismiss()
                checkDialogWhenBindImp()
            }
    }

    private val mImageTextProDialog: ImageTextProDialog by lazy {
        ImageTextProDialog(this)
    }

    private val mCRATNDialog: TextProDialog by lazy {
        TextProDialog(this)
    }

    /**
     * Three observers form the binding chain, one per request. A LOADING state shows the shared
     * loading dialog, and the other branches decide whether the chain stops at a dialog or
     * continues.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.checkDialogUiState.observe(this) { checkDialogUiState ->
            //Prompt dialog check before binding
            when (checkDialogUiState.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val checkDialogData = checkDialogUiState.bean
                    checkDialogData?.let {
                        // Only an explicit true shows the prompt, with waitTime passed to
                        // setDelayTimeSeconds. A false or null promptFlag, or a null bean, binds
                        // at once.
                        if (it.promptFlag == true) {
                            mImageTextProDialog
                                .setRightText("确认")
                                .setContent(it.message ?: "")
                                .setDelayTimeSeconds(it.waitTime)
                                .setImageSrc(R.mipmap.bind_card_tip)
                                .show()
                        } else {
                            bindCardImp()
                        }
                    } ?: run {
                        bindCardImp()
                    }
                }
                else -> {
                    // Any state other than loading or success also goes on to binding, so a failed
                    // check does not block the user.
                    closeLoadingDialog()
                    bindCardImp()
                }
            }
        }

        mViewModel.bindCardResultUiState.observe(this) { bindCardResultUiState ->
            //The binding card returns the result
            when (bindCardResultUiState.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.ERROR -> {
                    val errorInfo = bindCardResultUiState.pageState.errorInfo
                    val code = errorInfo.code
                    closeLoadingDialog()
                    // The code is compared as a string. A code equal to -101 shows a dialog with
                    // the message, and every other code only shows a toast.
                    if (code == "-101") {
                        PromptProDialog(
                            this,
                            contentTextStr = bindCardResultUiState.pageState.errorInfo.msg
                        ).show()
                    } else {
                        ToastUtil.showInMid(bindCardResultUiState.pageState.errorInfo.msg)
                    }
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // bindSuccess is nullable, so null is treated like false and shows failDes.
                    if (bindCardResultUiState.bindSuccess == true) {
                        // card binding success
                        LiveDataBus.get().with("index", Int::class.java).value = 0
                        LiveDataBus.get().with("home").value = "add"
                        // ACW devices continue to the power-on page, and other devices get a
                        // toast. Either way, this page finishes afterwards.
                        if (bindCardResultUiState.acwDevice) {
                            launchActivity(this, ACWPowerOnPage::class.java)
                        } else {
                            ToastUtil.showInMid("绑定成功")
                        }
                        finish()
                    } else {
                        // Bind card failure
                        ToastUtil.showInMid(bindCardResultUiState.failDes)
                    }
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                }
                else -> {}
            }
        }

        mViewModel.checkCRATNDialogUiState.observe(this) { checkCRATNDialog ->
            //Checks whether a pop-up is needed before binding the card
            when (checkCRATNDialog.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    val checkCRATNData = checkCRATNDialog.bean
                    checkCRATNData?.let {
                        // When showDialog() is true, the chain pauses here. The dialog's right
                        // button resumes it through checkDialogWhenBindImp, and its left button
                        // only dismisses the dialog.
                        if (it.showDialog()) {
                            closeLoadingDialog()
                            mCRATNDialog
                                .setContentText(it.tips ?: "").show()
                        } else {
                            checkDialogWhenBindImp()
                        }
                    } ?: run {
                        checkDialogWhenBindImp()
                    }
                }
                else -> {
                    // Errors and any other state also continue to the second check.
                    checkDialogWhenBindImp()
                }
            }

        }
    }

    /**
     * Normalises the brand sent to checkCRATNDialog. It lowercases the name and maps Redmi in any
     * case to xiaomi: "Redmi" gives "xiaomi" and "Samsung" gives "samsung".
     */
    private fun getBrand(): String {
        val brandName = Build.BRAND
        return if (brandName.lowercase() == "redmi") {
            "xiaomi"
        } else {
            brandName.lowercase()
        }
    }

    /**
     * Second step, reached from the first check's observer or from its dialog. It reads the field
     * again instead of reusing the earlier value, so any edit made in between is picked up. Empty
     * input stops with a toast.
     */
    private fun checkDialogWhenBindImp() {
        val iccidStr = mDatabind.iccidInput.text.toString()
        if (iccidStr.isEmpty()) {
            ToastUtil.showInMid("请输入卡号")
            return
        }
        mViewModel.checkDialogWhenBind(iccidStr)
    }

    // card-binding implementation
    private fun bindCardImp() {
        val iccidStr = mDatabind.iccidInput.text.toString()
        if (iccidStr.isEmpty()) {
            ToastUtil.showInMid("请输入卡号")
            return
        }
        mViewModel.bindCard(iccidStr, AppData.getInstance().mobile)
    }

    inner class ProxyClick {

        //scanning code
        fun scanCode() {
            openCamera()
        }

        //card binding
        fun bindCard() {
            // Entry point of the chain. An empty number stops here with a toast before the event
            // is logged or any request is sent.
            val iccidStr = mDatabind.iccidInput.text.toString()
            if (iccidStr.isEmpty()) {
                ToastUtil.showInMid("请输入卡号")
                return
            }
            UmengClickManager.event(this@BindCardActivity, "norranex_bind_card_next_step")
            mViewModel.checkCRATNDialog(iccidStr, getBrand(), Build.MODEL, CommonUtil.getPhoneSystemVersion())
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A denial only shows a toast and is not retried.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            //Permission granted
           startScanImp()
        } else {
            ToastUtil.showInMid("没有相机权限，请去系统设置里设置打开相机权限")
        }
    }

    // Open camera scanning
    private fun openCamera() {
        // With the permission already granted, the explanation dialog is skipped. Otherwise the
        // dialog's button triggers the system request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanImp()
        } else {
            mPromptDialog.setContent("我们将获取您的相机权限来扫描设备卡号，请您同意权限。").show()
        }
    }

    /**
     * Hides the photo-album option, so results come only from the camera. The callback passes the
     * result code and intent to handleScanResult.
     */
    private fun startScanImp() {
        //Custom scan configuration instance
        val scanConfig = MNScanConfig.Builder()
            .setIgnoreOnlyOneStartWithHttp(true)
            .isShowPhotoAlbum(false)
            .builder()
        //Jump to the scan interface through `MNScanManager`
        MNScanManager.startScan(this, scanConfig) { resultCode, data ->
            handleScanResult(resultCode, data)
        }
    }

    // Handle scan result: 0 is success, 1 is error
    private fun handleScanResult(resultCode: Int?, data: Intent?) {
        // Without an intent there is nothing to read, so both success and error results are
        // ignored.
        if (data == null) return
        when (resultCode) {
            0 -> {
                val result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                // Only the first result is used, and a missing or empty list leaves the input
                // unchanged. Result codes other than 0 and 1 are ignored.
                if (result != null && result.isNotEmpty()) {
                    val resultStr = result[0]
                    mDatabind.iccidInput.setText(resultStr)
                }
            }
            1 -> {
                ToastUtil.showInMid(data.getStringExtra("INTENT_KEY_RESULT_ERROR"))
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_bind_card
}
