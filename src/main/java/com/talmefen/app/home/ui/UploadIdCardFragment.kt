/*
 * Drives a screen where the user captures the front and back of an identity card, previews each
 * shot and uploads it through UploadIdCardViewModel. Setup reads the ICCID from the arguments,
 * then asks the view model for existing card data and for a camera configuration. That
 * configuration's quality, format, storage size and id shape every later capture and upload. Each
 * capture shows a loading dialog, turns the image into a File and hands it to the view model; the
 * isSuccessFront and isSuccessBack observers close the dialog and switch each side's status icon,
 * text and re-upload control. The next step is signalled on the shared event bus only once both
 * sides report success.
 */
package com.talmefen.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentUploadIdcardBinding
import com.talmefen.app.home.viewmodel.UploadIdCardViewModel
import com.talmefen.app.idcard.FileCallback
import com.talmefen.app.idcard.IdCardCameraMgr
import com.talmefen.app.idcard.IdCardCaptureType
import com.talmefen.app.idcard.UriToFileMgr
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.image.ImageFileCompressEngine
import com.talmefen.app.utils.FileUtils
import com.talmefen.app.utils.GlideRoundTransform
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

import java.io.File

/**
 * MVI fragment bound to FragmentUploadIdcardBinding; state comes in through the view model's
 * LiveData observed in createObserver.
 */
class UploadIdCardFragment : MviBaseFragment<UploadIdCardViewModel, FragmentUploadIdcardBinding>() {

    private val mTag = "UploadIdCardFragment"
    /**
     * One camera manager serves both the front and back capture flows.
     */
    private val mCaptureMgr = IdCardCameraMgr()
    /**
     * Filled from the camera config's id on success and sent with each user-started upload; a
     * failed config request does not reset it, so it keeps its last value.
     */
    var mSpecificationId: String? = null
    /**
     * Starts empty and stays empty if the fragment was created without an "iccid" argument.
     */
    var mIccid = ""

    companion object{
        /**
         * Builds the fragment with the ICCID stored under the "iccid" key, the same key
         * getDataFromArguments reads back.
         */
        fun getInstance(iccid:String):UploadIdCardFragment{
            return UploadIdCardFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putString("iccid",iccid)
                    }
                }
        }
    }

    /**
     * Null until the config request succeeds, and set back to null on any state other than LOADING
     * or SUCCESS; while null, captures pass no extras and a null storage size.
     */
    private var mCameraConfig : IdCardCaptureConfig? = null

    /**
     * A missing arguments bundle leaves mIccid untouched, while a missing or null "iccid" entry
     * sets it to the empty string.
     */
    private fun getDataFromArguments(){
        arguments?.let {
            mIccid = it.getString("iccid") ?: ""
        }
    }

    /**
     * Bound to the layout as its click handler, so each method here is a UI entry point.
     */
    inner class ProxyClick {
        //下一步
        fun next() {
            // The whole step runs only when Utils.isFastClick() returns true.
            if (Utils.isFastClick()) {
                //正反面都上传成功后才能进入下一步
                if (mViewModel.isSuccessFront.value == true && mViewModel.isSuccessBack.value == true) {
                    // Posts "2" on the "real_name_auth" bus channel; a null or false value on
                    // either flag falls through to the toast instead.
                    LiveDataBus.get().with("real_name_auth").value = "2"
                } else {
                    CustomToast(mActivity, "请上传照片").show()
                }
            }
        }

        //拍摄身份证正面
        fun selectHead() {
            // Each extra is added only when the config carries it, so a missing quality or format
            // leaves that key out of the bundle entirely.
            val bundle = Bundle()
            mCameraConfig?.let {
                if(null != it.quality){
                    bundle.putInt("imageCompressQuality",it.quality!!)
                }
                if(null != it.format){
                    bundle.putInt("imageType",it.format!!)
                }
            }
            // A null uri ends the flow with a toast before any loading dialog is opened, so
            // nothing needs closing.
            mCaptureMgr.openCamera(mActivity, bundle, IdCardCaptureType.IMAGE_ID_CARD_FRONT).forResult { uri ->
                if (null == uri) {
                    ToastUtil.showInMid(resources.getString(R.string.app_main_img_path_null))
                } else {
                    //获取图片后，做吧图片展示
                    Glide.with(mActivity).load(uri)
                        .apply(bitmapTransform(MultiTransformation(CenterCrop(), GlideRoundTransform(context, 10f))))
                        .into(mDatabind.ivIdcardHead)

                    // The dialog opened here is closed by the conversion failure branch below or,
                    // after the upload, by the isSuccessFront observer.
                    showLoadingDialog("压缩图片并上传中...")
                    // The size limit comes from the current camera config and is null when no
                    // config is loaded.
                    UriToFileMgr.convertAndCompressImage(mCameraConfig?.storageSize,uri,mActivity.contentResolver,object :
                        FileCallback {
                        override fun onResult(file: File?) {
                            if(null == file){
                                ToastUtil.showInMid("图片转换失败")
                                closeLoadingDialog()
                            }else{
                                // The upload carries the current ICCID and specification id; its
                                // outcome arrives through isSuccessFront.
                                mViewModel.upLoadFront(mIccid,mSpecificationId,file)
                            }
                        }
                    })
                }
            }
        }

        //拍摄身份证背面
        fun selectBack() {
            // Same bundle rules as the front capture; only the capture type, target view and
            // upload call differ.
            val bundle = Bundle()
            mCameraConfig?.let {
                if(null != it.quality){
                    bundle.putInt("imageCompressQuality",it.quality!!)
                }
                if(null != it.format){
                    bundle.putInt("imageType",it.format!!)
                }
            }
            mCaptureMgr.openCamera(mActivity, bundle, IdCardCaptureType.IMAGE_ID_CARD_BACK).forResult { uri ->
                if (null == uri) {
                    ToastUtil.showInMid(resources.getString(R.string.app_main_img_path_null))
                } else {
                    //获取图片后，做吧图片展示
                    Glide.with(mActivity).load(uri)
                        .apply(bitmapTransform(MultiTransformation(CenterCrop(), GlideRoundTransform(context, 10f))))
                        .into(mDatabind.ivIdcardBack)

                    showLoadingDialog("压缩图片并上传中...")
                    UriToFileMgr.convertAndCompressImage(mCameraConfig?.storageSize,uri,mActivity.contentResolver,object :
                        FileCallback {
                        override fun onResult(file: File?) {
                            if(null == file){
                                ToastUtil.showInMid("图片转换失败")
                                closeLoadingDialog()
                            }else{
                                // The outcome arrives through isSuccessBack, whose observer closes
                                // the dialog.
                                mViewModel.backPhoto(mIccid,mSpecificationId,file)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Takes one photo from the camera via PictureSelector, previews it on the front or back view
     * depending on front, and uploads it directly, without the conversion step the ProxyClick
     * capture methods use.
     */
    private fun selectPhoto(front:Boolean){
        PictureSelector.create(this)
            .openCamera(1)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val localMedia = result[0]
                        // Non-image results are rejected with a toast before any path is resolved.
                        if (!FileUtils.isSuffixOfImage(localMedia.mimeType)) {
                            val msg = mActivity.resources.getString(R.string.photo_type_tip)
                            CustomToast(MyApplication.getApplication(), msg).show()
                            return
                        }
                        // An uncompressed item uses realPath; a compressed item uses compressPath,
                        // or null if that is empty; any empty result then falls back to path. For
                        // example, isCompressed true with an empty compressPath gives null, so
                        // path is used.
                        var mPath: String?
                        mPath = if (!localMedia.isCompressed) {
                            localMedia.realPath
                        } else {
                            if (!Utils.isEmpty(localMedia.compressPath)) {
                                localMedia.compressPath
                            } else {
                                null
                            }
                        }
                        if (Utils.isEmpty(mPath)) {
                            mPath = localMedia.path
                        }

                        // An empty path here means every candidate was empty, so nothing is shown
                        // or uploaded.
                        if (TextUtils.isEmpty(mPath)) {
                            val message = resources.getString(R.string.app_main_img_path_null)
                            CustomToast(MyApplication.getApplication(), message).show()
                        } else {
                            val file = File(mPath!!)

                            //获取要展示图片的imageView
                            val imageView = if(front){
                                mDatabind.ivIdcardHead
                            }else{
                                mDatabind.ivIdcardBack
                            }
                            //使用GLide加载图片
                            Glide.with(mActivity).load(file)
                                .apply(
                                    bitmapTransform(
                                    MultiTransformation(CenterCrop(),GlideRoundTransform(context,10f))))
                                .into(imageView)

                            // Captured once so that either branch sends the same specification id.
                            val specificationId = mSpecificationId
                            //上传正面或背面图片
                            if(front){
                                showLoadingDialog("上传中...")
                                mViewModel.upLoadFront(mIccid,specificationId,file)
                            }else{
                                showLoadingDialog("上传中...")
                                mViewModel.backPhoto(mIccid,specificationId,file)
                            }
                        }
                    } else {
                        // Empty or null results and cancellation are only logged; no dialog has
                        // been opened yet in either case.
                        Log.e(mTag, "result is null or empty")
                    }
                }

                override fun onCancel() {
                    Log.e(mTag, "onCancel")
                }
            })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.let {ui->
            //相机镜头规格
            ui.cameraConfigUiState.observe(viewLifecycleOwner){s->
                when(s.pageState){
                    PageState.LOADING ->{
                    }
                    PageState.SUCCESS ->{
                        mCameraConfig = s.config
                        mSpecificationId = s.config?.id
                    }
                    else -> {
                        mCameraConfig = null
                    }
                }
            }

            //上传人像面图片
            ui.frontImgUiState.observe(viewLifecycleOwner){s->
                when(s.pageState){
                    PageState.LOADING ->{
                        showLoadingDialog()
                    }
                    PageState.SUCCESS ->{
                        val file = s.file

                        if(null == file){
                            closeLoadingDialog()
                        }else{
                            //获取imageView
                            val imageView = mDatabind.ivIdcardHead
                            //使用GLide加载图片
                            Glide.with(mActivity).load(file)
                                .apply(
                                    bitmapTransform(
                                        MultiTransformation(CenterCrop(),GlideRoundTransform(context,10f))))
                                .into(imageView)
                            mViewModel.upLoadFront(mIccid,null,file)
                        }

                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }
        }

        // Each emission first closes the loading dialog, whichever path opened it. True shows the
        // success icon and text and hides re-upload; false shows the failure icon and text and
        // reveals re-upload.
        mViewModel.isSuccessFront.observe(viewLifecycleOwner) {value->
            closeLoadingDialog()
            if (value) {            //正面上传成功
                mDatabind.headUploadState.visibility = View.VISIBLE
                mDatabind.headUploadState.setImageResource(R.mipmap.icon_upload_success)
                mDatabind.headWait.text = "上传成功"
                mDatabind.headWait.setTextColor(Color.parseColor("#3CD868"))
                mDatabind.headReupload.visibility = View.GONE
            } else {
                mDatabind.headUploadState.setImageResource(R.mipmap.icon_upload_fail)
                mDatabind.headUploadState.visibility = View.VISIBLE
                mDatabind.headWait.text = "上传失败"
                //显示重新上传
                mDatabind.headReupload.visibility = View.VISIBLE
                mDatabind.headWait.setTextColor(Color.parseColor("#FF0000"))
            }
        }

        // Mirrors the front observer for the back-side views.
        mViewModel.isSuccessBack.observe(viewLifecycleOwner) {
            closeLoadingDialog()
            if (it) {                   //背面上传成功
                mDatabind.backUploadState.setImageResource(R.mipmap.icon_upload_success)
                mDatabind.backUploadState.visibility = View.VISIBLE
                mDatabind.backWait.text = "上传成功"
                mDatabind.backWait.setTextColor(Color.parseColor("#3CD868"))
                mDatabind.backReupload.visibility = View.GONE
            } else {
                mDatabind.backUploadState.setImageResource(R.mipmap.icon_upload_fail)
                mDatabind.backUploadState.visibility = View.VISIBLE
                mDatabind.backWait.text = "上传失败"
                //显示重新上传
                mDatabind.backReupload.visibility = View.VISIBLE
                mDatabind.backWait.setTextColor(Color.parseColor("#FF0000"))
            }
        }
    }

    /**
     * mIccid has to be read from the arguments before initData's searchIdCard call uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //获取ICCID
        getDataFromArguments()
        //设置点击事件
        mDatabind.click = ProxyClick()
    }

    /**
     * Starts the card lookup for the current ICCID, then the camera config request whose result
     * fills mCameraConfig and mSpecificationId.
     */
    override fun initData() {
        super.initData()
        //根据iccid查询身份证信息
        mViewModel.searchIdCard(this,mIccid)
        //查询相机镜头规格
        mViewModel.queryCameraConfig()
    }

    override fun layoutId(): Int = R.layout.fragment_upload_idcard

    override fun loadingInterceptBack(): Boolean  = true
}
