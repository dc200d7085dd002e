/*
 * Guides the user through three ordered identity-image uploads for the certificate number passed
 * in the intent: the card's face side, then the emblem side, then a half-body photo that also
 * completes the order. On start it asks the view model for the camera config and queries the ID
 * card record. Each capture goes through IdCardCameraMgr, is compressed by UriToFileMgr and is
 * sent through the view model. Observers of the upload states set the success flags that gate the
 * next button, preview the uploaded file, and finally open an activity page or refresh home and
 * finish.
 */
package com.talmefen.app.xizang

import android.os.Bundle
import android.text.TextUtils

import com.talmefen.app.R
import com.talmefen.app.act.ActManager
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityXzUploadImgBinding
import com.talmefen.app.home.dialog.OpenCardFailDialog
import com.talmefen.app.idcard.FileCallback
import com.talmefen.app.idcard.IdCardCameraMgr
import com.talmefen.app.idcard.IdCardCaptureType
import com.talmefen.app.idcard.UriToFileMgr
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.xizang.dialog.XzUploadTipDialog
import com.talmefen.app.xizang.viewmodel.XzUploadImgViewModel
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

import java.io.File

class XzUploadImgActivity :
    MviBaseActivity<XzUploadImgViewModel, ActivityXzUploadImgBinding>() {
    private val mTag = XzUploadImgActivity::class.java.simpleName
    /**
     * One camera manager instance serves every capture type.
     */
    private val mCaptureMgr = IdCardCameraMgr()


    /**
     * Null until the config query succeeds, and reset to null on any state other than loading or
     * success. While it is null, selectPhoto opens the camera with an empty bundle and passes a
     * null size limit to compression.
     */
    private var mCameraConfig: IdCardCaptureConfig? = null
    /**
     * Every upload path checks this with TextUtils.isEmpty and shows a toast instead of uploading
     * when it is empty.
     */
    var mCertificate: String? = ""
    private val mTipDialog by lazy { XzUploadTipDialog(this) }
    private val mOpenCardFailDialog by lazy { OpenCardFailDialog(this) }
    /**
     * Stored before the upload starts, so the success observer can preview the file that was just
     * sent.
     */
    var mFrontImgFile: File? = null
    var mBackImgFile: File? = null
    /**
     * Copied from the config id. selectPhoto falls back to "-1" while it is null.
     */
    var mSpecificationId: String? = null
    /**
     * These flags gate the buttons in ProxyClick. Each is cleared on its upload's LOADING state,
     * so a retry that then fails locks the later steps again.
     */
    private var mUploadFrontSuccess = false
    private var mUploadBackSuccess = false
    private var mUploadHoldingIdCardSuccess = false



    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes "", which the upload checks treat like any other empty value.
        mCertificate = intent.getStringExtra("certificate") ?: ""
        mDatabind.click = ProxyClick()

    }

    override fun initData() {
        super.initData()
        mViewModel.queryCameraConfig()
        // 查询身份证信息
        mViewModel.searchIdCard(this, AppData.getInstance().realNameIccid)
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.cameraConfigUiState.observe(this) {
            when (it.pageState) {
                PageState.LOADING -> {
                }

                PageState.SUCCESS -> {
                    mCameraConfig = it.config
                    // For example, a config with id "12" makes later uploads send "12" instead of
                    // "-1".
                    mSpecificationId = it.config?.id
                }

                else -> {
                    mCameraConfig = null
                }
            }
        }

        // 上传人面像
        mViewModel.frontImgUiState.observe(this) {
            // A file delivered here, outside the camera flow, is uploaded as the face side with
            // spec id "-1" rather than mSpecificationId.
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    val frontImg = it.file
                    // A success with no file means there is nothing to upload, so only the loader
                    // is closed.
                    if (frontImg == null) {
                        closeLoadingDialog()
                    } else {
                        // 上传身份证人面像
                        val certificate = mCertificate
                        if (TextUtils.isEmpty(certificate)) {
                            closeLoadingDialog()
                            ToastUtil.showInMid(
                                getString(R.string.app_main_certificate_empty)
                            )
                        } else {
                            mFrontImgFile = frontImg
                            mViewModel.uploadFrontImg(
                                certificate!!, "-1", frontImg
                            )
                        }
                    }
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }

        // 上传头像面结果
        mViewModel.uploadFrontUiState.observe(this) {
            // This state is a bare PageState, unlike the wrapped UI states observed elsewhere, so
            // its error text comes from the state itself.
            when (it) {
                PageState.LOADING -> {
                    mUploadFrontSuccess = false
                    showLoadingDialog("正在上传人面像...")
                }

                PageState.SUCCESS -> {
                    mUploadFrontSuccess = true
                    closeLoadingDialog()
                    ToastUtil.showInMid("人面像上传成功")
                    // 显示已上传的人面像
                    mFrontImgFile?.let { file ->
                        if (file.exists()) {
                            GlideUtils.loadFileImg(
                                this, file, mDatabind.xzOrderUploadFirstImg
                            )
                            // Clears the placeholder background so it does not show behind the
                            // loaded photo.
                            mDatabind.xzOrderUploadFirstImg.background = null
                        }
                    }
                }

                PageState.ERROR -> {
                    mUploadFrontSuccess = false
                    closeLoadingDialog()
                    // 上传身份证人面像失败
                    ToastUtil.showInMid(it.errorInfo.msg)
                }

                else -> {
                    mUploadFrontSuccess = false
                    closeLoadingDialog()
                }
            }
        }

        // 上传国徽像结果
        mViewModel.uploadBackUiState.observe(this) {
            when (it) {
                PageState.LOADING -> {
                    mUploadBackSuccess = false
                    showLoadingDialog("正在上传国徽像...")
                }

                PageState.SUCCESS -> {
                    mUploadBackSuccess = true
                    closeLoadingDialog()
                    ToastUtil.showInMid("国徽像上传成功")
                    // The preview only appears if the compressed file still exists when the upload
                    // succeeds.
                    mBackImgFile?.let { file ->
                        if (file.exists()) {
                            GlideUtils.loadFileImg(
                                this, file, mDatabind.xzOrderUploadSecondImg
                            )
                            mDatabind.xzOrderUploadSecondImg.background = null
                        }
                    }
                }

                PageState.ERROR -> {
                    mUploadBackSuccess = false
                    closeLoadingDialog()
                    // 上传身份证国徽像失败
                    ToastUtil.showInMid(it.errorInfo.msg)
                }

                else -> {
                    mUploadBackSuccess = false
                    closeLoadingDialog()
                }
            }
        }

        // 上传免冠照并且进行办理结果
        mViewModel.xzUploadAllUiState.observe(this) {
            // This is the last step. Success and EMPTY both count as done, while ERROR offers a
            // retry of only the half-body photo.
            when (it.pageState) {
                PageState.LOADING -> {
                    mUploadHoldingIdCardSuccess = false
                    showLoadingDialog("正在上传免冠照并且进行办理...")
                }

                PageState.SUCCESS -> {
                    mUploadHoldingIdCardSuccess = true
                    closeLoadingDialog()
                    ToastUtil.showInMid("办理成功")
                    // 跳转活动页
                    jumpToNextPage(
                        it.info.activityPopupImagesPlace, it.info.cardActivityId
                    )

                    // Finishes after starting navigation, so back does not return to the upload
                    // screen.
                    finish()
                }

                PageState.ERROR -> {
                    mUploadHoldingIdCardSuccess = false
                    closeLoadingDialog()
                    // 办理失败，可重新上传免冠照
                    mOpenCardFailDialog.setTextAndClickListener(
                        it.pageState.errorInfo.msg, "重新上传"
                    ) {
                        // The retry reopens only the half-body capture. The face and emblem flags
                        // stay true, so those uploads are kept.
                        selectPhoto(IdCardCaptureType.IMAGE_HALF_BODY)
                    }
                    mOpenCardFailDialog.show()
                }

                // EMPTY is treated as success but skips jumpToNextPage, so neither an activity
                // page nor a home refresh happens.
                PageState.EMPTY -> {
                    mUploadHoldingIdCardSuccess = true
                    closeLoadingDialog()
                    ToastUtil.showInMid("办理成功")

                    finish()
                }

                else -> {}
            }
        }
    }

    // 无活动页时刷新首页，否则跳转活动页
    private fun jumpToNextPage(place: String?, cardActivityId: String?) {
        // Only a null place takes the refresh branch. An empty string still goes to ActManager.
        if (place == null) {
            LiveDataBus.get().with("home").setValue("refresh")
        } else {
            ActManager.gotoActPage(this, place, cardActivityId)
        }
    }

    /**
     * Builds the camera options from the config, opens the camera, then converts and compresses
     * the result. It routes the file to the upload that matches type. The loading dialog opens
     * before compression. This method closes it only on failure paths; otherwise the upload
     * observers close it.
     */
    fun selectPhoto(type: IdCardCaptureType) {
        val bundle = Bundle()
        mCameraConfig?.let { cmc ->
            cmc.quality?.let {
                // Each option is added only when the config supplies it, so a missing value leaves
                // the camera defaults in place.
                bundle.putInt(
                    "imageCompressQuality", it
                )
            }
            cmc.format?.let { bundle.putInt("imageType", it) }
        }
        mCaptureMgr.openCamera(
            this, bundle, type
        ).forResult {
            // A null result means the camera returned no image, and no loader has been shown yet.
            if (it == null) {
                ToastUtil.showInMid(
                    resources.getString(
                        R.string.app_main_img_path_null
                    )
                )
            } else {
                showLoadingDialog("正在压缩图片并且上传中...")
                UriToFileMgr.convertAndCompressImage(
                    mCameraConfig?.storageSize,
                    it, contentResolver, object : FileCallback {
                        override fun onResult(file: File?) {
                            if (file == null) {
                                ToastUtil.showInMid("图片转换失败")
                                closeLoadingDialog()
                            } else {
                                val certificate = mCertificate
                                if (TextUtils.isEmpty(certificate)) {
                                    ToastUtil.showInMid(
                                        getString(R.string.app_main_certificate_empty)
                                    )
                                    closeLoadingDialog()
                                } else {
                                    // For example, if the config query failed, every upload in
                                    // this session sends "-1".
                                    val specificationId = mSpecificationId ?: ("-1")
                                    when (type) {
                                        IdCardCaptureType.IMAGE_ID_CARD_FRONT -> {
                                            // The file is assigned before the upload so the
                                            // SUCCESS branch of uploadFrontUiState can preview it.
                                            mFrontImgFile = file
                                            mViewModel.uploadFrontImg(
                                                certificate!!, specificationId, file
                                            )
                                        }

                                        IdCardCaptureType.IMAGE_ID_CARD_BACK -> {
                                            mBackImgFile = file
                                            // uploadBackImg's states drive mUploadBackSuccess,
                                            // which uploadHoldingIdCard requires.
                                            mViewModel.uploadBackImg(
                                                certificate!!, specificationId, file
                                            )
                                        }

                                        IdCardCaptureType.IMAGE_HALF_BODY -> {
                                            // 上传最后一步了
                                            mViewModel.uploadHoldingIdCardImg(
                                                certificate!!, specificationId, file
                                            )
                                        }

                                        else -> {
                                            // Any other capture type uploads nothing, so the
                                            // dialog opened above is closed here.
                                            closeLoadingDialog()
                                        }
                                    }

                                }
                            }
                        }
                    })
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_xz_upload_img
    }

    /**
     * Bound to the layout through mDatabind.click. It enforces the order face side, then emblem
     * side, then half-body photo, using the flags set by the upload observers.
     */
    inner class ProxyClick {
        /** 人脸像  */
        fun uploadFront() {
            // The face side is never locked. Uploading it again clears mUploadFrontSuccess while
            // loading, but mUploadBackSuccess stays as it was.
            selectPhoto(IdCardCaptureType.IMAGE_ID_CARD_FRONT)
        }

        /** 国徽像  */
        fun uploadBack() {
            // The emblem side needs a finished face-side upload first.
            if (!mUploadFrontSuccess) {
                ToastUtil.showInMid("请上传人面像")
                return
            }
            selectPhoto(IdCardCaptureType.IMAGE_ID_CARD_BACK)
        }

        fun showTipDialog() {
            mTipDialog.show()
        }

        /** 免冠照 进行办理  */
        fun uploadHoldingIdCard() {
            // Both card sides must be confirmed uploaded before the final photo can be taken.
            if (!mUploadFrontSuccess) {
                ToastUtil.showInMid("请上传人面像")
                return
            }
            if (!mUploadBackSuccess) {
                ToastUtil.showInMid("请上传国徽像")
                return
            }

            selectPhoto(IdCardCaptureType.IMAGE_HALF_BODY)
        }
    }
}
