/*
 * Lets the user record a verification video for a card, then compresses, uploads and previews it.
 * On first data load the ICCID from the arguments is used to fetch a capture configuration. The
 * config observer stores it, and it supplies the recording quality, size limit and config id. The
 * record action opens the camera in video mode; the returned URI is converted to a file and
 * compressed, and the resulting file is uploaded and drawn as a rounded thumbnail. The upload
 * result observer closes the progress dialog, and on success it shows the success dialog and
 * enables the completion button.
 */
package com.talmefen.app.home.ui

import android.content.ContentResolver
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentTakeVideoBinding
import com.talmefen.app.home.dialog.AuthSuccessDialog
import com.talmefen.app.home.viewmodel.TakeVideoViewModel
import com.talmefen.app.idcard.IdCardCameraMgr
import com.talmefen.app.idcard.IdCardCaptureType
import com.talmefen.app.idcard.UriToFileMgr
import com.talmefen.app.idcard.VideoCompressCallback
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.utils.GlideRoundTransform
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.uistate.PageState

import java.io.File

class TakeVideoFragment: MviBaseFragment<TakeVideoViewModel,FragmentTakeVideoBinding>() {

    override fun layoutId(): Int = R.layout.fragment_take_video
    private var mVideoConfig: IdCardCaptureConfig? = null
    private val mCaptureMgr = IdCardCameraMgr()
    override fun loadingInterceptBack(): Boolean = true

    private var mIccid = ""

    /**
     * The dialog is created on first use so that it is built with the attached activity; both a
     * successful upload and the completion button show it.
     */
    val authSuccessDialog by lazy {
        AuthSuccessDialog(mActivity)
    }

    companion object {
        fun getInstance(iccid: String): TakeVideoFragment {
            val fragment = TakeVideoFragment()
            val args = Bundle()
            args.putString("iccid", iccid)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getDataFromArguments() {
        arguments?.let { bundle ->
            mIccid = bundle.getString("iccid", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getDataFromArguments()
        mDatabind.click = ProxyClick()
    }

    inner class ProxyClick {
        //点击录制视频
        fun takeVideo() {
            recordVideo()
        }

        fun finish() {
            authSuccessDialog.show()
        }

    }

    /**
     * This runs the config query; until its SUCCESS state arrives, mVideoConfig stays null and
     * recording uses camera defaults.
     */
    override fun initData() {
        super.initData()
        mViewModel.queryVideoConfig(mIccid)
    }

    /**
     * 视频录制
     */
    private fun recordVideo() {
        val bundle = Bundle()

        // Quality is passed only when the config is loaded and has a value; otherwise the camera
        // gets an empty bundle.
        mVideoConfig?.let {
            val videoQuality = it.videoQuality
            videoQuality?.let { bundle.putInt("videoQuality", it.toInt()) }
        }

        mCaptureMgr.openCamera(
            mActivity,
            bundle,
            IdCardCaptureType.VIDEO
        ).forResult { uri ->
            if (uri == null) {
                ToastUtil.showInMid(getResources().getString(R.string.app_main_video_path_null))
            } else {
                // 直接这里转文件并且压缩
                val l = mVideoConfig?.storageSize
                val contentResolver: ContentResolver = mActivity.contentResolver

                // The size limit from the config is null when no config has loaded yet, and it is
                // passed through as is.
                UriToFileMgr.convertAndCompressVideo(l, uri, contentResolver, object : VideoCompressCallback {
                    override fun onStart() {
                        // 视频压缩中
                        showLoadingDialog("压缩上传并校验视频...")
                    }

                    override fun onSuccess(oriFile: File, compressFile: File) {
                        uploadAndShowVideo(compressFile)
                    }

                    // If compression fails, the uncompressed original is uploaded instead, so the
                    // flow continues either way.
                    override fun onFail(oriFile: File) {
                        uploadAndShowVideo(oriFile)
                    }
                })
            }
        }
    }

    private fun uploadAndShowVideo(videoFile: File) {
        // Falls back to id -1 when the config has not loaded.
        val id = mVideoConfig?.id ?: "-1"
        mViewModel.uploadVideo(mIccid,id,videoFile)

        // The upload has already been requested at this point, so an invalid or finishing activity
        // only skips the preview.
        if (!ActivityCompatHelper.assertValidRequest(mActivity)) {
            return
        }
        // Glide draws the local video file as a still image, center-cropped first and then rounded
        // with radius 10.
        Glide.with(mActivity)
            .load(videoFile)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        GlideRoundTransform(context, 10f)
                    )
                )
            )
            .into(mDatabind.ivVideo)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            videoConfigUiState.observe(viewLifecycleOwner) { uiState ->
                when (uiState.pageState) {
                    PageState.LOADING -> showLoadingDialog("正在查询配置信息...")

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        mVideoConfig = uiState.config
                        val num = uiState.readNum
                        num?.let {
                            mDatabind.tvNum.text = it
                        }
                    }

                    PageState.ERROR-> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.pageState.getErrorInfo().msg)
                    }

                    else -> closeLoadingDialog()
                }
            }


            // Closing here ends the dialog opened when compression started; false disables the
            // completion button and shows its transparent color.
            isUpLoadVideo.observe(viewLifecycleOwner) {
                closeLoadingDialog()
                if (it) {
                    authSuccessDialog.show()
                    mDatabind.takeVideoState.text = "上传成功"
                    mDatabind.takeVideoCompleteBtn.setBackgroundColor(
                        Utils.getColor(
                            R.color.app_color
                        )
                    )
                    mDatabind.takeVideoCompleteBtn.isEnabled =true
                }

                else {
                    mDatabind.takeVideoCompleteBtn.setBackgroundColor(
                        Utils.getColor(
                            R.color.app_color_trans
                        )
                    )
                    mDatabind.takeVideoCompleteBtn.isEnabled =false
                }
            }


        }
    }
}
