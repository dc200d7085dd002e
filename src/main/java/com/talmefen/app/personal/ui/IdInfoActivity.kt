/*
 * Lets the user pick one image from the gallery, shows it on the page, and passes it to
 * IdInfoViewModel.uploadAndCheck with the activity id taken from the launching intent. The view
 * model's idInfoUiState then drives the page. A successful result fills in the name and ID-number
 * fields, stores the participation flag, certificate and refusal reason, and enables the next
 * button. Loading, empty and error results disable that button. nextStep routes by the "type"
 * extra to one of two promotion screens, or shows the refusal reason, and finishes this screen
 * either way. Leaving by back posts "mustJoin" on LiveDataBus when the "must" extra was set.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.PermissionDialogMgr
import com.talmefen.app.databinding.ActivityIdentityInfoBinding
import com.talmefen.app.image.ImageFileCompressEngine
import com.talmefen.app.personal.viewmodel.IdInfoViewModel
import com.talmefen.app.promotion.ui.PromotionWithCouponActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import com.talmefen.app.utils.FileUtils
import com.talmefen.app.utils.GlideEngine
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import java.io.File

class IdInfoActivity : MviBaseActivity<IdInfoViewModel, ActivityIdentityInfoBinding>() {
    private val TAG = "IdInfoActivity"

    /**
     * Copied from the "must" extra. When true, backing out posts true on the "mustJoin" channel,
     * and the flag is also forwarded to whichever promotion screen nextStep opens.
     */
    private var must = false

    /**
     * nextStep accepts only "1" or "2". Any other value, including the empty default when the
     * extra is missing, ends in the error-type toast.
     */
    private var mType = ""
    private var mId = ""
    private var mCertificate = ""

    /**
     * Together with the certificate and reason, this is written only by a SUCCESS state, so all
     * three keep their defaults (false and empty) until an upload succeeds.
     */
    private var mParticipate = false
    private var mReason = ""

    /**
     * Forwarded only when type is "2", to PromotionWithCouponActivity.
     */
    private var mClosePageAfaterPay = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        // orEmpty turns a missing string extra into "", so these fields are never null.
        mId = intent.getStringExtra("activityId").orEmpty()
        mType = intent.getStringExtra("type").orEmpty()
        must = intent.getBooleanExtra("must", false)
        mClosePageAfaterPay = intent.getBooleanExtra("closePageAfterPay", false)
    }

    override fun configBackListener() {
        runWhenBack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes the key, so the default back handling does not run alongside
            // runWhenBack.
            KeyEvent.KEYCODE_BACK -> {
                runWhenBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shared by the top-bar back action and the hardware back key, so both paths post the same
     * "mustJoin" signal before closing.
     */
    private fun runWhenBack() {
        if (must) {
            LiveDataBus.get().with("mustJoin").value = true
        }
        finish()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.idInfoUiState.observe(this, {
            when (it.pageState) {
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShort(mDatabind.identityInfoCamera, "获取的信息为空")
                    setNextButtonUi(false)
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mDatabind.identityInfoRealNameContent.text = it.idInfo?.realName
                    mDatabind.identityInfoIdContent.text = it.idInfo?.idCardNo
                    // A null idInfo in a SUCCESS state still enables the next button, but
                    // participation stays false, so nextStep would show the default refusal text.
                    mParticipate = it.idInfo?.participate ?: false
                    mCertificate = it.idInfo?.certificate ?: ""
                    mReason = it.idInfo?.reason ?: ""
                    setNextButtonUi(true)
                }
                PageState.LOADING -> {
                    showLoadingDialog("上传中...")
                    setNextButtonUi(false)
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.identityInfoCamera, it.pageState)
                    setNextButtonUi(false)
                }
            }
        })
    }

    /**
     * Keeps the background colour and the enabled state in step: app_color when usable,
     * app_color_trans otherwise.
     */
    private fun setNextButtonUi(enable: Boolean) {
        val bgRes = if (enable) R.color.app_color else R.color.app_color_trans
        mDatabind.nextButton.setBackgroundResource(bgRes)
        mDatabind.nextButton.isEnabled = enable
    }

    /**
     * Single-selection image gallery with a compression engine. Permission requests and checks go
     * through PermissionDialogMgr and PermissionChecker rather than the selector's defaults.
     */
    private fun pickImage() {
        val selectionMode = SelectModeConfig.SINGLE
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(selectionMode)
                .setCompressEngine(ImageFileCompressEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    override fun requestPermission(
                        fragment: Fragment?, permissionArray: Array<String>?,
                        call: OnRequestPermissionListener?
                    ) {
                        PermissionDialogMgr.pictureSelectorRequestPermission(
                            fragment,
                            permissionArray,
                            call
                        )
                    }

                    override fun hasPermissions(
                        fragment: Fragment?, permissionArray: Array<out String>?
                    ): Boolean {
                        return PermissionChecker.isCheckSelfPermission(
                            this@IdInfoActivity,
                            permissionArray
                        )
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // A null or empty result only shows a toast; the image view and the upload
                        // state stay as they were.
                        if (result.isNullOrEmpty()) {
                            ToastUtil.showInMid(getString(R.string.image_empty))
                            return
                        }
                        val localMedia = result[0]
                        // Only the first item is used, and it is rejected unless its mime type is
                        // one FileUtils accepts as an image.
                        if (!FileUtils.isSuffixOfImage(localMedia!!.mimeType)) {
                            ToastUtil.showInMid(getString(R.string.photo_type_tip))
                            return
                        }
                        // A compressed item uses its compressPath, and an uncompressed one uses
                        // realPath. If either choice is empty, path is used instead. For example,
                        // an item marked compressed with an empty compressPath yields null here,
                        // then falls back to path.
                        var path = if (localMedia.isCompressed) {
                            if (!Utils.isEmpty(localMedia.compressPath)) {
                                localMedia.compressPath
                            } else {
                                null
                            }
                        } else {
                            localMedia.realPath
                        }
                        if (Utils.isEmpty(path)) {
                            path = localMedia.path
                        }
                        val targetFile1 = File(path!!)
                        //加载图片
                        GlideUtils.loadFileImg(
                            this@IdInfoActivity,
                            targetFile1,
                            mDatabind.identityInfoCamera
                        )
                        //开始上传
                        mViewModel.uploadAndCheck(
                            AppData.getInstance().realNameIccid,
                            mId,
                            targetFile1
                        )
                    }

                    // Cancelling changes nothing on the page.
                    override fun onCancel() {
                    }
                })
    }

    inner class ProxyClick {
        /**
         * 选择图片并上传
         */
        fun openCameraAndUpload() {
            pickImage()
        }

        /**
         * 按活动类型进入下一页，不能参加时提示原因
         */
        fun nextStep() {
            // Both branches pass needCheck=false and the certificate from the last successful
            // upload. Only type "2" also forwards closePageAfterPay.
            if (mParticipate) {
                if (mType == "1") {
                    val bundle = Bundle()
                    bundle.putString("activityId", mId)
                    bundle.putString("certificate", mCertificate)
                    bundle.putBoolean("needCheck", false)
                    bundle.putBoolean("must", must)
                    launchActivity(bundle, SalePromotionOneActivity::class.java)
                } else if (mType == "2") {
                    val bundle = Bundle()
                    bundle.putString("activityId", mId)
                    bundle.putString("certificate", mCertificate)
                    bundle.putBoolean("needCheck", false)
                    bundle.putBoolean("must", must)
                    bundle.putBoolean("closePageAfterPay", mClosePageAfaterPay)
                    launchActivity(bundle, PromotionWithCouponActivity::class.java)
                } else {
                    CustomToast(this@IdInfoActivity, ResourceUtil.getString(R.string.app_main_error_type)).show()
                }
            } else {
                val reason =
                    if (TextUtils.isEmpty(mReason)) "不能参加活动" else mReason
                CustomToast(this@IdInfoActivity, reason).show()
            }

            // Runs in every branch, so the screen closes even after a refusal or an unknown type.
            // This path does not go through runWhenBack, so no "mustJoin" is posted here.
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_identity_info
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }


}
