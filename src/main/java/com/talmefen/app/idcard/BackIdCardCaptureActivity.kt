/*
 * Runs a CameraX screen for photographing the back of an ID card and saving the shot to
 * MediaStore. Once the required permissions are confirmed, initCamera picks a lens and
 * bindCameraUseCases attaches a preview and a still-capture use case to this activity's lifecycle.
 * Taps on the overlay view drive tap-to-focus through the stored CameraControl, and the ProxyClick
 * handlers trigger capture, lens switching or closing. A saved photo's Uri is handed to
 * IdCardUploadActivity. The camera fields stay null until a bind succeeds, so every user of them
 * checks for null first.
 */
package com.talmefen.app.idcard

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityBackIdCardCaptureBinding
import com.talmefen.app.idcard.viewmodel.BackIdCardVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CameraPreView
import com.talmefen.app.widget.topbar.ITopBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BackIdCardCaptureActivity : MviBaseActivity<BackIdCardVm, ActivityBackIdCardCaptureBinding>() {

    /**
     * Reassigned on each successful bind; focus reads its cameraInfo when auto is true.
     */
    private var mCamera: Camera? = null
    private var preview: Preview? = null
    //图片捕捉
    private var mImageCapture: ImageCapture? = null
    /**
     * Every grant must be true for the camera to start, so one denied entry shows the toast
     * instead; initCamera is launched in lifecycleScope because it suspends while awaiting the
     * camera provider.
     */
    private val mRequestStoragePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var permissionHasAllGranted: Boolean = true
        for (entry in permissions.entries) {
            if (!entry.value) {
                permissionHasAllGranted = false
            }
        }
        if (permissionHasAllGranted) {
            lifecycleScope.launch {
                initCamera()
            }
        } else {
            ToastUtil.showInMid(getString(R.string.app_main_please_permission_denied))
        }
    }

    /**
     * Null until initCamera's await completes; while it is null, hasBackCamera and hasFrontCamera
     * return false and bindCameraUseCases returns early.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    //闪光灯类型
    private var mFlashMode = ImageCapture.FLASH_MODE_OFF

    //图片类型
    private var mImageType = ImageType.JPEG

    //用于控制相机的操作，例如缩放、曝光补偿和手电筒都建立在该操作
    private var mCameraControl: CameraControl? = null
    /**
     * Holds a CameraSelector lens constant, or null when the provider reports neither lens, which
     * makes bindCameraUseCases skip binding.
     */
    private var lensFacing: Int? = null
    //标签
    private var mTag = "BackIdCardCaptureActivity"
    //拍照后的图片被压缩的质量
    private var mJpegQuality = 100

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        /**
         * Computed once for the class: on API 28 (P) and below the list also contains
         * WRITE_EXTERNAL_STORAGE, on newer versions only CAMERA; the same array is used for both
         * the check and the request.
         */
        private val REQUIRED_PERMISSIONS =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy, so the activity is registered for exactly its
        // created lifetime.
        IdCardActivityMgr.pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        IdCardActivityMgr.removeActivity(this)
    }

    /**
     * Extras are read before initCamera can run, so mJpegQuality is already set when the
     * ImageCapture use case is built; the posted block runs only once viewFinder is attached,
     * because its surfaceProvider is needed when binding.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        getDataFromPreviousPage()
        //权限判断，已授权则初始化相机，否则申请权限
        if (allPermissionsGranted()) {
            mDatabind.viewFinder.post {
                lifecycleScope.launch {
                    initCamera()
                }
            }
        } else {
            mRequestStoragePermissions.launch(REQUIRED_PERMISSIONS)
        }
        setClickListener()
    }

    /**
     * Passes the overlay's on-screen y (locations[1]) first and x (locations[0]) second.
     */
    private fun setDistance() {
        mDatabind.idCardCameraClickView.apply {
            val locations = IntArray(2)
            getLocationOnScreen(locations)
            setHTopAndLeft(locations[1], locations[0])
        }
    }

    /**
     * Screen position is only meaningful after layout, so it is re-sent each time the window
     * regains focus rather than in initView.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setDistance()
        }
    }

    /**
     * set view listener
     */
    private fun setClickListener() {
        // Overlay taps call focus with auto set to false, so the tap coordinates go through the
        // PreviewView's own metering point factory.
        mDatabind.idCardCameraClickView.setOnCameraPreViewListener(object : CameraPreView.OnCameraPreViewListener {
            override fun previewFocus(x: Float, y: Float) {
                focus(x, y, false)
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_back_id_card_capture

    override fun getTopBar(): ITopBar? = null

    override fun loadingInterceptBack(): Boolean = true

    override fun setStatusBar() {
    }

    /**
     * With no extras or no such key the quality stays 100; the value goes straight into
     * setJpegQuality when the use cases are built.
     */
    private fun getDataFromPreviousPage() {
        intent.extras?.apply {
            //拍照质量
            mJpegQuality = getInt("imageCompressQuality", 100)
        }
    }

    /**
     * Example: a device with only a front camera gets LENS_FACING_FRONT and a hidden switch
     * button; with no camera, lensFacing is null and bindCameraUseCases does nothing.
     */
    suspend fun initCamera() {
        //等待相机服务被绑定
        cameraProvider = ProcessCameraProvider.getInstance(this).await()
        //如果有后置相机则默认用后置相机，否则默认用前置
        lensFacing = if (hasBackCamera())
            CameraSelector.LENS_FACING_BACK else if (hasFrontCamera())
            CameraSelector.LENS_FACING_FRONT else null
        //切换前后置按钮的显示和隐藏
        updateCameraSwitchButton()
        //绑定相机的生命周期
        bindCameraUseCases()
    }

    /**
     * update camera switch button
     */
    private fun updateCameraSwitchButton() {
        // The switch is offered only when both lenses exist, which keeps switchCameraSelector from
        // toggling to a lens the device lacks.
        if (hasBackCamera() && hasFrontCamera()) {
            mDatabind.idCardSwitchButton.visibility = View.VISIBLE
        } else {
            mDatabind.idCardSwitchButton.visibility = View.GONE
        }
    }

    /** Returns true if the device has an available back camera. False otherwise */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /** Returns true if the device has an available front camera. False otherwise */
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * bind camera life cycle
     */
    private fun bindCameraUseCases() {
        // Nothing is bound before initCamera has set both the provider and a lens.
        val localCameraProvider = cameraProvider ?: return
        val localLensFacing = lensFacing ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(localLensFacing).build()

        // Preview and capture both request 1280x960 (4:3) so the saved photo matches the framing
        // shown in the preview.
        preview = Preview.Builder().setTargetResolution(Size(1280, 960)).build()

        mImageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            setTargetResolution(Size(1280, 960))
            setJpegQuality(mJpegQuality)
            setFlashMode(mFlashMode)
        }.build()

        // Must unbind the use-cases before rebinding them.
        try {
            localCameraProvider.unbindAll()
            // The surface provider is attached before bindToLifecycle so frames reach viewFinder
            // as soon as the camera opens; if binding throws, the error is only logged and mCamera
            // and mCameraControl are not reassigned.
            preview?.setSurfaceProvider(mDatabind.viewFinder.surfaceProvider)
            mCamera = localCameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                mImageCapture
            )
            mCameraControl = mCamera?.cameraControl
        } catch (e: Exception) {
            Log.e(mTag, "Use case binding failed", e)
        }
    }

    private fun switchCameraSelector() {
        // Toggles the lens: null or back becomes front, and front becomes back; the full use-case
        // set is then rebuilt for the new selector.
        lensFacing = if (lensFacing == null || lensFacing != CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        bindCameraUseCases()
    }

    /**
     * take photo
     */
    private fun takePhoto() {

        // Get a stable reference of the modifiable image capture use case
        val imageCapture = mImageCapture ?: run {
            // Tapping capture before a bind has produced a use case shows this toast and saves
            // nothing.
            ToastUtil.showInMid(getString(R.string.app_main_camera_is_not_ready))
            return
        }
        // Create time stamped name and MediaStore entry.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
            .format(System.currentTimeMillis())
        // The timestamp name includes milliseconds, so two shots within one second still get
        // distinct names; RELATIVE_PATH is added only above API 28, where MediaStore provides that
        // column.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mImageType.getMineType())
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/mltx")
            }
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            .build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        showLoadingDialog("正在拍摄，请保持相机不动...")
        // Callbacks run on the main executor, so the dialog and startActivity are handled on the
        // UI thread; the loading dialog is closed on both the success and the error path.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(mTag, "Photo capture failed: ${exc.message}", exc)
                    closeLoadingDialog()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    closeLoadingDialog()
                    val intent = Intent(
                        this@BackIdCardCaptureActivity,
                        IdCardUploadActivity::class.java
                    )
                    // The saved image's MediaStore Uri travels as the intent data, with the
                    // boolean extra alongside it.
                    intent.putExtra("reflectiveDetection", true)
                    intent.data = output.savedUri
                    startActivity(intent)
                }
            }
        )
    }



    /**
     * 设置焦点对焦
     * auto 为 true 时按预览界面的显示方向映射对焦点，否则使用预览界面的对焦点工厂（触屏对焦）
     */
    fun focus(x: Float, y: Float, auto: Boolean) {
        // Does nothing until a bind has produced mCameraControl.
        mCameraControl?.apply {
            cancelFocusAndMetering()//先取消其他对焦任务
            // With auto set to true, the point is mapped through the display orientation and the
            // viewFinder's pixel size; otherwise the PreviewView factory converts the view
            // coordinates directly.
            val mFocusPoint = if (auto) {
                //利用预览界面的显示方向和尺寸来映射对焦点
                DisplayOrientedMeteringPointFactory(
                    mDatabind.viewFinder.display,
                    mCamera!!.cameraInfo,
                    mDatabind.viewFinder.width.toFloat(),
                    mDatabind.viewFinder.height.toFloat()
                ).createPoint(x, y)
            } else {
                mDatabind.viewFinder.meteringPointFactory.createPoint(x, y)
            }
            // Only FLAG_AF is requested, so this action sets a focus region but no exposure or
            // white-balance region.
            val mFocusMeteringAction = FocusMeteringAction.Builder(
                mFocusPoint,
                FocusMeteringAction.FLAG_AF
            ).setAutoCancelDuration(3, TimeUnit.SECONDS)  //设置 3s 后取消本次对焦
                .build()
            startFocusAndMetering(mFocusMeteringAction)
        }
    }


    /**
     * Check if all required permissions have been granted
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        //逐个检查所需的权限是否已经授予
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Assigned to mDatabind.click in initView; the layout's click bindings call these methods,
     * which forward to the private handlers.
     */
    inner class ProxyClick {

        fun clickTakePhoto() = takePhoto()

        fun clickSwitchCamera() = switchCameraSelector()

        fun finishPage() = finish()

        fun clickSwitchLightMode() {

        }
    }

}
