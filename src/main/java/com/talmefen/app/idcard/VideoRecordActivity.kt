/*
 * Records one video with CameraX, saves it to the media store and hands its uri to
 * CameraProviderMgr before closing. initView reads the quality extra, then runs initCamera at once
 * or after a permission request; initCamera picks a lens and binds a preview plus a VideoCapture
 * to this activity's lifecycle. Clicks go through ProxyClick. The record button toggles on whether
 * mCurrentRecording is null. captureListener receives every recording event, updates the timer and
 * button, and on a successful Finalize reports the uri and finishes. mCurrentRecordState, set only
 * by event handling or a reset, stops camera switching while a recording runs.
 */
package com.talmefen.app.idcard

import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityVideoRecordBinding
import com.talmefen.app.idcard.viewmodel.VideoRecordVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class VideoRecordActivity : MviBaseActivity<VideoRecordVm, ActivityVideoRecordBinding>() {


    /**
     * Null until initCamera's await returns; until then hasBackCamera and hasFrontCamera report
     * false and bindCameraUseCases returns early.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Replaced with a new instance on every bindCameraUseCases call; startOrEndCapture does
     * nothing while it is null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null means a recording is running, so the next record click stops it instead of starting
     * another.
     */
    private var mCurrentRecording: Recording? = null
    /**
     * Null before the first event; only RECORDING blocks camera switching.
     */
    private var mCurrentRecordState: RecordState? = null
    private var mQuality: Quality = Quality.HD
    /**
     * Stays null when the device reports neither camera, and nothing is then bound.
     */
    private var lensFacing: Int? = null

    companion object {
        val TAG: String = VideoRecordActivity::class.java.simpleName
        private const val FILENAME_FORMAT: String = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * Built once, so there are two permissions on API 29 and above and three on API 28 and
         * below.
         */
        private val REQUIRED_PERMISSIONS: Array<String> =
            mutableListOf<String>(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO
            ).apply {
                //如果是Android 9 及以前获取文件写入权限
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()
    }

    /**
     * Runs on the main executor passed to start(), so views are touched directly.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        val stats = event.recordingStats
        // Whole seconds, truncated: 2,500,000,000 ns shows as 2.
        val durationInSeconds: Long = stats.recordedDurationNanos.let {
            //记录的时长   纳秒
            TimeUnit.NANOSECONDS.toSeconds(it)
        }
        // Every event type refreshes the time text, but only Start and Finalize change the record
        // state.
        mDatabind.videoRecordTime.text = "${durationInSeconds}秒"

        when (event) {
            is VideoRecordEvent.Start -> {
                updateUiByRecordingState(RecordState.RECORDING)
            }
            is VideoRecordEvent.Finalize -> {
                updateUiByRecordingState(RecordState.FINALIZED)
                // The failed handle is closed and cleared so the next click starts a fresh
                // recording rather than calling stop.
                if (event.hasError()) { // 录像失败
                    mCurrentRecording?.close()
                    mCurrentRecording = null
                } else {
                    //录像已经停止，并且输出文件已经生成
                    val savedUri = event.outputResults.outputUri
                    // The uri is handed over before finish() so the receiver gets it even though
                    // this page closes right after.
                    CameraProviderMgr.onResult(savedUri)
                    finish()
                }
            }
        }
    }


    /**
     * 申请录像所需权限
     */
    private val mRequestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) { //允许了权限

                // initCamera suspends on the provider future, so it needs a coroutine; if any
                // permission is denied, no camera is bound and the record button does nothing.
                lifecycleScope.launch {
                    initCamera()
                }
            } else { //拒绝了权限
                ToastUtil.showInMid(getString(R.string.app_main_please_permission_denied))
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setClick(ProxyClick())
        getDataFromPreviousPage()
        if (allPermissionsGranted()) {
            // Posting to the view finder delays camera setup until that view's queue runs it,
            // after initView has returned.
            mDatabind.viewFinder.post {
                lifecycleScope.launch {
                    initCamera()
                }

            }
        } else {
            mRequestStoragePermissions.launch(REQUIRED_PERMISSIONS) //申请权限
        }

    }

    /**
     * The provider must be stored before hasBackCamera or hasFrontCamera is called, since both
     * read it; the back camera wins when both exist.
     */
    suspend fun initCamera() {
        cameraProvider = ProcessCameraProvider.getInstance(this).await()
        lensFacing = when {
            hasBackCamera() -> CameraSelector.LENS_FACING_BACK
            hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
            else -> null
        }
        updateCameraSwitchButton()
        bindCameraUseCases()
    }

    /**
     * Builds a new preview and recorder on every call; unbindAll first keeps a lens switch from
     * leaving the old use cases bound beside the new ones.
     */
    private fun bindCameraUseCases() {
        val cameraProvider = cameraProvider ?: return
        val lensFacing = lensFacing ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        //设置预览
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build().also {
                it.setSurfaceProvider(mDatabind.viewFinder.surfaceProvider)
            }
        //用 VideoCapture 构造 Recorder
        val qualitySelector = QualitySelector.fromOrderedList(
            listOf(mQuality),
            FallbackStrategy.lowerQualityOrHigherThan(Quality.HIGHEST)
        )
        val recorder =
            Recorder.Builder().setQualitySelector(qualitySelector).build()
        videoCapture = VideoCapture.withOutput(recorder)
        // 绑定生命周期
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, videoCapture
            )
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
            // A failed bind leaves the button and timer in their idle look.
            resetUIAndState()
        }
    }

    private fun startOrEndCapture() {
        val videoCapture = this.videoCapture ?: return
        val curRecording = mCurrentRecording
        // stop() works asynchronously: the Finalize event arrives later through captureListener,
        // which saves the result and closes the page.
        if (curRecording != null) { //录制结束
            curRecording.stop()
            mCurrentRecording = null
            return
        }

        // 开启录制
        val timestamp = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA).format(System.currentTimeMillis())
        val name = "mltx-recording-$timestamp.mp4"
        //存入媒体库
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        }
        //保存到手机，系统提供的文件管理器中能搜索到  需要 android.permission.WRITE_EXTERNAL_STORAGE 权限
        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()
        val recording = videoCapture.output
            .prepareRecording(this, mediaStoreOutputOptions)
        // Without audio permission the recording is still made, but with no sound track.
        if (PermissionChecker.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED
        ) {
            recording.withAudioEnabled()
        }
        // Storing the handle is what turns the next click into a stop.
        mCurrentRecording = recording.start(ContextCompat.getMainExecutor(this), captureListener)
    }

    /**
     * 手动切换前后摄像头
     */
    private fun switchCameraSelector() {
        val curRecordState = mCurrentRecordState
        if (curRecordState != null) {
            // Any other state, or no state yet, allows the switch.
            if (curRecordState === RecordState.RECORDING) {
                ToastUtil.showInMid("正在录制，不能切换摄像头")
                return
            }
        }

        // Any value other than front, including null, becomes front; the button that calls this is
        // visible only when both lenses exist.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        // Rebinding rebuilds the recorder, so the new lens records at the same mQuality.
        bindCameraUseCases()
    }

    /**
     * 更新摄像头切换按钮的可见状态。
     */
    private fun updateCameraSwitchButton() {
        // With a single lens there is nothing to switch to, so the button is hidden.
        if (hasBackCamera() && hasFrontCamera()) {
            mDatabind.videoRecordSwitchButton.visibility = View.VISIBLE
        } else {
            mDatabind.videoRecordSwitchButton.visibility = View.GONE
        }
    }

    /**
     * 相机用例绑定失败后重置 UI 和录制状态。
     */
    private fun resetUIAndState() {
        mDatabind.videoRecordBtn.setImageResource(R.mipmap.record)
        mDatabind.videoRecordTime.text = "00:00:00"
        // Gives the same look as the IDLE branch of updateUiByRecordingState.
        mCurrentRecordState = RecordState.IDLE
    }

    /**
     * 根据录制状态更新 UI。
     */
    private fun updateUiByRecordingState(state: RecordState) {
        // Stored first so that switchCameraSelector sees the new state even when no branch
        // matches.
        mCurrentRecordState = state
        when (state) {
            RecordState.IDLE -> {
                mDatabind.videoRecordTime.text = "00:00:00"
                mDatabind.videoRecordBtn.setImageResource(R.mipmap.record)
            }

            RecordState.RECORDING -> {
                mDatabind.videoRecordBtn.setImageResource(R.mipmap.recording)
            }

            RecordState.FINALIZED -> {
                mDatabind.videoRecordTime.text = "00:00:00"
                mDatabind.videoRecordBtn.setImageResource(R.mipmap.record)
            }

            else -> {}
        }
    }


    /**
     * 检查所有必需权限是否已经授予。
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        // Each entry must be granted, so one missing storage permission on older devices is enough
        // to trigger the request.
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * 是否有后置摄像头
     */
    private fun hasBackCamera(): Boolean {
        // False whenever the provider is not yet set.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /**
     * 是否有前置摄像头
     */
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * 从上个页面获取数据
     */
    private fun getDataFromPreviousPage() {
        // With no extras at all, mQuality stays HD.
        val args = intent.extras ?: return

        // A missing extra defaults to 2, which maps to HD.
        args.getInt("videoQuality", 2).let {
            mQuality = getVideoQualityByInt(it)
        }
    }

    /**
     * 视频质量由整数或者默认为720P转换为对应的Quality.
     */
    private fun getVideoQualityByInt(quality: Int): Quality {
        // 0 and 2 both give HD, 3 gives FHD, and an unlisted value such as 7 falls back to HD.
        return when (quality) {
            0 -> Quality.HD
            1 -> Quality.SD
            2 -> Quality.HD
            3 -> Quality.FHD
            4 -> Quality.UHD
            else -> Quality.HD
        }
    }

    /**
     * Handed to the layout binding in initView; each method forwards one click.
     */
    inner class ProxyClick {
        fun startOrEndRecord() {
            startOrEndCapture()
        }

        fun clickSwitchCamera() {
            switchCameraSelector()
        }

        fun finishPage() {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_record
    }

    override fun getTopBar(): ITopBar? {
        return null
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Paired with pushActivity in onCreate so the manager drops this page once it is
        // destroyed.
        IdCardActivityMgr.removeActivity(this)
    }

    /**
     * 页面创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IdCardActivityMgr.pushActivity(this)
    }

}
