/*
 * Shows a live camera preview, lets the user tap to focus, toggle the flash or switch lenses, and
 * saves a photo to MediaStore before opening IdCardUploadActivity with the saved Uri. The flow
 * starts in initView, which reads the quality and image type from the intent extras, then checks
 * permissions. Once permissions are granted, initCamera picks a lens and bindCameraUseCases builds
 * the Preview and ImageCapture use cases. Flash and lens changes only update fields, so both call
 * bindCameraUseCases again to take effect. takePhoto needs a completed binding, because it uses
 * the ImageCapture stored by that step.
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
import com.talmefen.app.databinding.ActivityBareheadedCaptureBinding
import com.talmefen.app.idcard.viewmodel.BareheadedCaptureVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CameraPreView
import com.talmefen.app.widget.topbar.ITopBar
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * @Name: 裸头拍照
 */
class BareheadedCaptureActivity :
    MviBaseActivity<BareheadedCaptureVm, ActivityBareheadedCaptureBinding>() {

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * On API 28 and below, writing through MediaStore also needs the storage permission. Newer
         * versions only need the camera.
         */
        private val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).toTypedArray()
        } else {
            mutableListOf(Manifest.permission.CAMERA).toTypedArray()
        }
    }

    /**
     * Set by initCamera. lensFacing stays null when neither a back nor a front camera exists, and
     * bindCameraUseCases then returns without binding anything.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var lensFacing: Int? = null

    //相机
    private var mCamera: Camera? = null

    /**
     * Both stay null until a binding succeeds. focus and takePhoto return early while they are
     * null.
     */
    private var mCameraControl: CameraControl? = null
    private var mImageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var mTag = "FrontIdCardCaptureActivity"
    private var mImageType = ImageType.JPEG
    /**
     * The default is 70 when no extra is passed. Changes only apply when ImageCapture is rebuilt
     * in bindCameraUseCases.
     */
    private var mJpegQuality = 70
    /**
     * Toggled between OFF and ON only, by switchFlashMode.
     */
    private var mFlashMode = ImageCapture.FLASH_MODE_OFF

    //权限申请
    private val mRequestStoragePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var isGranted = true
        // Any single denial fails the whole request. An empty result map counts as granted.
        permissions.entries.forEach {
            if (!it.value) isGranted = false
        }
        if (isGranted) {
            // initCamera suspends while it waits for the provider, so it runs in lifecycleScope.
            lifecycleScope.launch {
                initCamera()
            }
        } else {
            ToastUtil.showInMid(getString(R.string.app_main_please_permission_denied))
        }
    }

    override fun getTopBar(): ITopBar? {
        return null
    }

    override fun layoutId(): Int {
        return R.layout.activity_bareheaded_capture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so IdCardActivityMgr only holds live
        // instances.
        IdCardActivityMgr.pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        IdCardActivityMgr.removeActivity(this)
    }

    override fun setStatusBar() {

    }

    @Suppress("DEPRECATION")
    override fun loadingInterceptBack(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        // This must run before camera setup, because bindCameraUseCases reads mJpegQuality.
        getDataFromPreviousPage()

        if (allPermissionsGranted()) {
            // Posting to the preview view defers setup until the view has been attached and laid
            // out.
            mDatabind.viewFinder.post {
                lifecycleScope.launch {
                    initCamera()
                }
            }
        } else {
            mRequestStoragePermissions.launch(REQUIRED_PERMISSIONS)
        }
        setDistance()
        setClickListener()
    }

    private fun setDistance() {
        //计算对焦框的top和left
        val array = IntArray(2)
        // getLocationOnScreen fills index 0 with x and index 1 with y. setHTopAndLeft takes top
        // first, hence the order [1], [0].
        mDatabind.idCardCameraClickView.getLocationOnScreen(array)
        mDatabind.idCardCameraClickView.setHTopAndLeft(array[1], array[0])
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The screen position is only reliable once the window is laid out and focused, so it is
        // recomputed here.
        if (hasFocus) {
            setDistance()
        }
    }

    private fun setClickListener() {
        mDatabind.idCardCameraClickView.setOnCameraPreViewListener(object : CameraPreView.OnCameraPreViewListener {
            override fun previewFocus(x: Float, y: Float) {
                // Taps pass auto=false, so the preview view's own metering factory maps the view
                // coordinates.
                focus(x, y, false)
            }
        })
    }

    private fun getDataFromPreviousPage() {
        // With no extras, the defaults stay: quality 70 and JPEG.
        val bundle = intent.extras ?: return
        mJpegQuality = bundle.getInt("imageCompressQuality", 70)
        val imageTypeInt = bundle.getInt("imageType", ImageType.INT_JPEG)
        mImageType = ImageType.getImageTypeByInt(imageTypeInt)
    }

    private suspend fun initCamera() {
        cameraProvider = ProcessCameraProvider.getInstance(this).await()
        // The back camera is preferred. The front camera is used only when no back camera exists.
        lensFacing = when {
            hasBackCamera() -> {
                CameraSelector.LENS_FACING_BACK
            }
            hasFrontCamera() -> {
                CameraSelector.LENS_FACING_FRONT
            }
            else -> null
        }
        updateCameraSwitchButton()
        bindCameraUseCases()
    }

    // 更新切换拍摄按钮
    private fun updateCameraSwitchButton() {
        // The switch button is shown only when both lenses exist.
        if (hasBackCamera() && hasFrontCamera()) {
            mDatabind.bareheadedSwitchButton.visibility = View.VISIBLE
        } else {
            mDatabind.bareheadedSwitchButton.visibility = View.GONE
        }
    }

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun bindCameraUseCases() {
        val cameraProvider = cameraProvider ?: return
        val lensFacing = lensFacing ?: return

        // CameraSelector
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Preview
        preview = Preview.Builder().setTargetResolution(Size(1280, 1280))
            .build()

        // ImageCapture
        mImageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetResolution(Size(1280, 1280))
            .setJpegQuality(mJpegQuality)
            .setFlashMode(mFlashMode)
            .build()

        try {
            // Must unbind the use-cases before rebinding them.
            cameraProvider.unbindAll()

            preview?.setSurfaceProvider(mDatabind.viewFinder.surfaceProvider)
            // Binding to the activity lifecycle lets CameraX open and close the camera with it.
            mCamera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, mImageCapture)
            mCameraControl = mCamera?.cameraControl
        } catch (exc: Exception) {
            // Failures are only logged, with no message to the user.
            Log.e(mTag, "Use case binding failed", exc)
        }
    }

    private fun switchCameraSelector() {
        // Any value other than front, including null, becomes front, and front becomes back. The
        // camera is then rebound with the new lens.
        lensFacing = if (lensFacing == null || lensFacing != CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        bindCameraUseCases()
    }

    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = mImageCapture ?: run {
            ToastUtil.showInMid(getString(R.string.app_main_camera_is_not_ready))
            return
        }
        // Create time-stamped name for the image
        val sdf = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
        // The millisecond pattern keeps names of successive shots distinct.
        val name = sdf.format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mImageType.getMineType())
            // RELATIVE_PATH exists only from API 29. Older versions save to the default images
            // location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/mltx")
            }
        }
        // Create output options object which contains target uri + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
            .build()

        // The dialog is closed in both onError and onImageSaved.
        showLoadingDialog("正在拍摄，请保持相机不动...")
        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(mTag, "Photo capture failed: ${exc.message}", exc)
                    closeLoadingDialog()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    closeLoadingDialog()
                    val intent = Intent(this@BareheadedCaptureActivity, IdCardUploadActivity::class.java)
                    // The upload screen receives the MediaStore Uri of the saved image as its
                    // intent data.
                    intent.data = output.savedUri
                    startActivity(intent)
                }
            })
    }

    /**
     * Both branches turn view coordinates into a metering point. auto=true builds a
     * display-oriented factory from the camera info and the view's size. Otherwise the preview
     * view's factory is used.
     */
    fun focus(x: Float, y: Float, auto: Boolean) {
        val cameraControl: CameraControl = mCameraControl ?: return
        // Any earlier focus request is cancelled first, so a new tap replaces it instead of
        // queuing.
        cameraControl.cancelFocusAndMetering()

        val point = if (auto) {
            DisplayOrientedMeteringPointFactory(
                mDatabind.viewFinder.display,
                mCamera?.cameraInfo!!,
                mDatabind.viewFinder.width.toFloat(),
                mDatabind.viewFinder.height.toFloat()
            ).createPoint(x, y)
        } else {
            mDatabind.viewFinder.meteringPointFactory.createPoint(x, y)
        }

        // This is autofocus only, with no exposure or white-balance metering. The request cancels
        // itself after 3 seconds.
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
        cameraControl.startFocusAndMetering(action)
    }

    /**
     * True only if every permission in REQUIRED_PERMISSIONS is currently granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Assigned to mDatabind.click in initView, so the layout's click bindings call these methods.
     */
    inner class ProxyClick {
        /**
         * 拍照
         */
        fun clickTakePhoto() {
            takePhoto()
        }

        fun clickSwitchCamera() {
            switchCameraSelector()
        }

        /**
         * 切换闪光灯状态
         */
        fun clickSwitchLightMode() {
            switchFlashMode()
        }

        /**
         * 关闭当前界面
         */
        fun finishPage() {
           finish()
        }
    }

    /**
     * 切换闪光灯模式
     */
    private fun switchFlashMode() {
        if (mFlashMode == ImageCapture.FLASH_MODE_OFF) {
            mFlashMode = ImageCapture.FLASH_MODE_ON
            mDatabind.bareheadedFlashImg.setImageResource(R.mipmap.flash_light_on)
        } else {
            mFlashMode = ImageCapture.FLASH_MODE_OFF
            mDatabind.bareheadedFlashImg.setImageResource(R.mipmap.flash_light_off)
        }
        // Flash mode is fixed when ImageCapture is built, so the use cases are rebound to apply
        // it.
        bindCameraUseCases()
    }
}
