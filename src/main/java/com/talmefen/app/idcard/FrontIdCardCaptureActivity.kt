/*
 * Shows a CameraX preview and takes one photo, saves it to the shared image store, then opens
 * IdCardUploadActivity with the saved image's URI. initView checks permissions and either starts
 * the camera once the viewfinder has run its posted task or asks for permissions, whose callback
 * starts it instead. initCamera fills cameraProvider and lensFacing, and bindCameraUseCases builds
 * the preview and capture use cases and stores mImageCapture, mCamera and mCameraControl.
 * takePhoto and focus read these and refuse or return early while they are null. Each instance
 * registers with IdCardActivityMgr in onCreate and leaves it in onDestroy.
 */
package com.talmefen.app.idcard

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityFrontIdCardCaptureBinding
import com.talmefen.app.idcard.viewmodel.FrontIdCardVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CameraPreView
import com.talmefen.app.widget.topbar.ITopBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FrontIdCardCaptureActivity : MviBaseActivity<FrontIdCardVm, ActivityFrontIdCardCaptureBinding>() {
    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * API 28 and below also request write storage permission, because the photo is written
         * through MediaStore; newer versions request only the camera.
         */
        private val REQUIRED_PERMISSIONS =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray()
            else
                mutableListOf(Manifest.permission.CAMERA).toTypedArray()
    }

    private var mImageType: ImageType = ImageType.JPEG
    /**
     * Defaults to 100 and may be replaced by getDataFromPreviousPage; it is read only when
     * bindCameraUseCases builds the ImageCapture, so a later change needs a rebind.
     */
    private var mJpegQuality : Int = 100
    private var mFlashMode : Int = ImageCapture.FLASH_MODE_OFF

    /**
     * mImageCapture, mCamera and mCameraControl stay null until bindCameraUseCases runs; takePhoto
     * shows a toast and focus returns without acting while they are null.
     */
    private var mImageCapture: ImageCapture? = null
    private var mCamera: Camera? = null
    private var mCameraControl: CameraControl? = null
    private var mTag = "FrontIdCardCaptureActivity"

    private  var cameraProvider: ProcessCameraProvider? = null
    private  var preview: Preview? = null

    /**
     * Null when the provider has neither a back nor a front camera; bindCameraUseCases then
     * returns without binding anything.
     */
    private  var lensFacing: Int? = null

    override fun layoutId(): Int {
        return R.layout.activity_front_id_card_capture
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        getDataFromPreviousPage()
        if (allPermissionsGranted()) {
            // Camera start is posted to the viewfinder's queue and launched in lifecycleScope
            // because initCamera suspends while waiting for the provider.
            mDatabind.viewFinder.post {
                //启动相机
                lifecycleScope.launch { initCamera() }
            }
        } else {
            // The launcher's callback starts the camera when every requested permission comes back
            // granted.
            mRequestStoragePermissions.launch(REQUIRED_PERMISSIONS)
        }
        // Before the first layout the view's screen position can still read as zero, so
        // onWindowFocusChanged calls this again once the window gains focus.
        setDistance()
        setClickListener()
    }

    /**
     * Hands the overlay view its own top and left screen coordinates through setHTopAndLeft.
     */
    private fun setDistance() {
        val location = IntArray(2)
        mDatabind.idCardCameraClickView.getLocationOnScreen(location)
        val top = location[1]
        val left = location[0]
        mDatabind.idCardCameraClickView.setHTopAndLeft(top, left)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setDistance()
        }
    }

    private fun setClickListener() {
        mDatabind.idCardCameraClickView.setOnCameraPreViewListener(object : CameraPreView.OnCameraPreViewListener {
            override fun previewFocus(x: Float, y: Float) {
                focus(x, y, false)
            }
        })
    }

    private fun getDataFromPreviousPage() {
        // With no extras, or no "imageCompressQuality" key, the quality stays at 100.
        val bundle = intent.extras ?: return
        mJpegQuality = bundle.getInt("imageCompressQuality", 100)
    }

    suspend fun initCamera() {
        // await suspends the coroutine until the provider future completes, so nothing below runs
        // without a provider.
        cameraProvider = ProcessCameraProvider.getInstance(this).await()
        // The back camera is preferred; the front camera is used only when no back camera exists.
        lensFacing = when {
            hasBackCamera() -> CameraSelector.LENS_FACING_BACK
            hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
            else -> null
        }
        updateCameraSwitchButton()
        bindCameraUseCases()
    }

    private fun updateCameraSwitchButton() {
        // The switch button is shown only when both a back and a front camera exist.
        mDatabind.idCardSwitchButton.visibility = if (hasBackCamera() && hasFrontCamera()) View.VISIBLE else View.GONE
    }

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun bindCameraUseCases() {

        // Local copies of the nullable fields allow smart casts; binding is skipped silently when
        // initCamera has not run or found no camera.
        val cameraProvider = cameraProvider ?: return

        val lensFacing = lensFacing ?: return

        val lifecycleOwner = this

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Preview and capture both target 1280x960, a 4:3 size, so the preview framing matches the
        // saved photo.
        preview = Preview.Builder().setTargetResolution(Size(1280, 960)).build()

        // JPEG quality and flash mode are read here, so both take effect only for this binding.
        mImageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetResolution(Size(1280, 960))
            .setJpegQuality(mJpegQuality)
            .setFlashMode(mFlashMode)
            .build()

        try {
            // Everything is unbound first so that rebinding after a lens switch does not leave the
            // previous use cases on the lifecycle.
            cameraProvider.unbindAll()

            preview?.setSurfaceProvider(mDatabind.viewFinder.surfaceProvider)

            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, mImageCapture)
            mCamera = camera
            mCameraControl = camera?.cameraControl
        } catch (exc: Exception) {
            // A binding failure is only logged; the user sees no message.
            Log.e(mTag, "Use case binding failed", exc)
        }
    }

    override fun getTopBar(): ITopBar? {
        return null
    }

    /**
     * 切换摄像头
     */
    private fun switchCameraSelector() {
        // Front becomes back; back or null becomes front. The new lens is applied by rebinding all
        // use cases.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        bindCameraUseCases()
    }

    /**
     * 拍照
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun takePhoto() {

        // The button can be tapped before binding has finished, so a toast is shown instead of
        // capturing.
        if (mImageCapture == null) {
            ToastUtil.showInMid(getString(R.string.app_main_camera_is_not_ready))
            return
        }

        // Create time stamped name and MediaStore entry.
        val nameFormatter = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
        // Millisecond precision in the name separates shots taken within the same second.
        val name = nameFormatter.format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            // 保存的时候使用这个字段作为文件名
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mImageType.getMineType())
            // RELATIVE_PATH exists only from API 29, so older versions store the image without
            // this subfolder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/mltx")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
            .build()

        // Set up image capture listener, which is triggered after photo has been taken
        showLoadingDialog("正在拍摄，请保持相机不动...")
        // Callbacks run on the main executor, so closing the dialog and starting the next activity
        // happen on the UI thread.
        mImageCapture!!.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // On failure only the dialog closes and the user stays on this screen to try
                // again.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(mTag, "Photo capture failed: ${exc.message}", exc)
                    closeLoadingDialog()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    closeLoadingDialog()
                    // The saved image's URI goes as intent data, along with the
                    // reflectiveDetection flag set to true.
                    val intent = Intent(this@FrontIdCardCaptureActivity, IdCardUploadActivity::class.java)
                    intent.putExtra("reflectiveDetection", true)
                    intent.data = output.savedUri
                    startActivity(intent)
                }
            }
        )
    }

    /**
     * x and y are view coordinates on the viewfinder; with auto true a display-oriented factory
     * built from the view's size maps them, otherwise the PreviewView's own factory does. The
     * overlay's tap listener calls this with auto false.
     */
    fun focus(x: Float, y: Float, auto: Boolean) {
        val control = mCameraControl ?: return
        // Stop any current focusing and metering to set a manual point-of-interest
        // to focus on.
        control.cancelFocusAndMetering()
        val point: MeteringPoint = if (auto) {
            val display = mDatabind.viewFinder.display
            val autoFactory = DisplayOrientedMeteringPointFactory(
                display,
                mCamera!!.cameraInfo,
                mDatabind.viewFinder.width.toFloat(),
                mDatabind.viewFinder.height.toFloat(),
            )
            autoFactory.createPoint(x, y)
        } else {
            // You can get a [MeteringPointFactory] from a [PreviewView] and create
            // a [MeteringPoint].
            mDatabind.viewFinder.meteringPointFactory.createPoint(x, y)
        }

        // Create an [androidx.camera.core.FocusMeteringAction] with a point.
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            // Cancel focus and metering automatically after 3 seconds.
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()

        control.startFocusAndMetering(action)
    }

    /**
     * 点击事件的事件处理
     */
    inner class ProxyClick {
        fun clickTakePhoto() {
            takePhoto()
        }

        fun clickSwitchCamera() {
            switchCameraSelector()
        }

        fun finishPage() {
            finish()
        }

        fun clickSwitchLightMode() {

        }
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as the activity-result API requires.
     */
    private val mRequestStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // Handle Permission granted/rejected
            var permissionGranted = true
            // A single denied permission is enough to skip starting the camera and show the denial
            // toast.
            permissions.entries.forEach {
                if (!it.value) {
                    permissionGranted = false
                }
            }
            if (permissionGranted) {
                lifecycleScope.launch { initCamera() }
            } else {
                ToastUtil.showInMid(getString(R.string.app_main_please_permission_denied))
            }
        }

    private fun allPermissionsGranted(): Boolean {
        // True only when every required permission is already granted.
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets IdCardActivityMgr.finishAllActivity close this screen together
        // with the others.
        IdCardActivityMgr.pushActivity(this)
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        IdCardActivityMgr.removeActivity(this)
    }

    /**
     * 不给这个页面设置状态栏
     */
    override fun setStatusBar() {

    }
}
