/*
 * Shows the page named by the "web_url" extra in a com.tencent.smtt WebView, copies page titles
 * into the toolbar and lets the page's file inputs take a new photo or video with PictureSelector.
 * When the page opens a chooser, onShowFileChooser keeps its callback and picks video or image;
 * the image route asks for permission first. The camera result comes back in onActivityResult by
 * request code. There a local file path is resolved and handed to the callback as a file Uri, or
 * null is sent on cancel or wrong type. The back key walks web history before leaving.
 */
package cn.selnono.menglian.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityHtmlBinding
import cn.selnono.menglian.webview.viewmodel.HtmlViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import common.MimeTypeUtils
import common.NetworkListenerHub
import common.NetworkUtils
import common.PictureEngine
import java.io.File
import kotlinx.android.synthetic.main.activity_html.*
import toast.ToastHelper

class HtmlActivity : BaseActivity<HtmlViewModel, ActivityHtmlBinding>() {
    /**
     * Held from onShowFileChooser until a result or a permission refusal answers it, then set back
     * to null so each request gets one answer.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by shouldOverrideUrlLoading from the last navigated URL; when true, the chooser records
     * video whatever type the page accepts.
     */
    var videoMode = false
    var acceptType: String? = null
    var url = ""
    /**
     * These codes tell the two PictureSelector launches apart in onActivityResult.
     */
    private val imageRequestCode = 11000
    private val videoRequestCode = 11001


    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val title = view.title
            // The view's current title is used rather than the parameter. Titles that begin with
            // "www" or "http" after trimming look like addresses and are skipped, so the toolbar
            // keeps its previous text.
            if (title != null) {
                //过滤掉域名
                if (title.trim().startsWith("www") || title.trim().startsWith("http")) {
                } else {
                    middle_title.text= title
                }
            }
        }
        @RequiresApi(21)
        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            filePathCallback = valueCallback
            acceptType = fileChooserParams.acceptTypes[0]
            if (videoMode||acceptType.equals("video/*")) {
                captureVideo()
            } else startCapturePermissionFlow()
            // Returning true means the activity will answer the callback itself.
            return true
        }
    }

    private fun captureVideo() {
        openVideoCamera(videoRequestCode)
    }


    /**
     * 启动检查相机权限
     */
    fun requestCameraPermission() {
        // The callback is told whether every requested permission was granted; on refusal, the
        // chooser is answered with null so the page's request is closed.
        NetworkListenerHub.from(this)
            .request { allGranted: Boolean, _: List<String?>?, _: List<String?>? ->
                if (allGranted) {
                    openImageCamera()
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
    }

    /**
     * 打开图片上传
     */
    private fun startCapturePermissionFlow() {
        // Images pass through the permission check, while the video route calls the camera
        // directly.
        requestCameraPermission()
    }

    fun openImageCamera() {
        // Takes a single photo and compresses it; the result returns to onActivityResult under
        // imageRequestCode.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage()) // 需要图片，改为 ofImage,需要视频，改为 ofVideo
            .isCamera(true) // 是在相册内是否显示拍照按钮
            .isCompress(true)
            .compressQuality(50) // 图片压缩后输出质量 0~ 100
            .selectionMode(PictureConfig.SINGLE) // 单选 or 多选
            .maxSelectNum(1)
            .minimumCompressSize(2) // 小于2kb的图片不压缩
            .isPreviewImage(false) // 是否可预览
            .videoMaxSecond(10) // 显示多少秒 选择视频时有效
            .recordVideoSecond(15) //录制视频秒数
            .imageEngine(PictureEngine.create()) // 外部传入图片加载引擎
            .forResult(imageRequestCode)
    }
    /**
     * 打开视频上传
     */
    fun openVideoCamera(forResultCode:Int) {
        // Uses the same setup as openImageCamera but records video, and the result returns under
        // the given request code.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofVideo()) // 需要图片，改为 ofImage,需要视频，改为 ofVideo
            .isCamera(true) // 是在相册内是否显示拍照按钮
            .isCompress(true)
            .compressQuality(50) // 图片压缩后输出质量 0~ 100
            .selectionMode(PictureConfig.SINGLE) // 单选 or 多选
            .maxSelectNum(1)
            .videoMaxSecond(10) // 显示多少秒 选择视频时有效
            .recordVideoSecond(15) //录制视频秒数
            .imageEngine(PictureEngine.create()) // 外部传入图片加载引擎
            .forResult(forResultCode)
    }


    override fun initData() {
        super.initData()
        val intent = intent
        intent?.extras
        // Without the extra, nothing is loaded and no settings or clients are applied.
        if (intent?.getStringExtra("web_url") == null) return
        url = intent?.getStringExtra("web_url")!!
        webview.loadUrl(url)
        val webSettings = webview.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.javaScriptEnabled = true
        webview.webChromeClient=this.webChromeClient
        webview.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?
            ): Boolean {
                // Recomputed on every navigation: for example, a URL containing "sc-video" sets it
                // true, and the next URL without it sets it false.
                if (!TextUtils.isEmpty("${webResourceRequest?.url}")){
                    videoMode="${webResourceRequest?.url}".contains("sc-video")== true
                }
                // Every link is loaded in this same WebView.
                webView?.loadUrl("${webResourceRequest?.url}")
                return true//返回true代表取消打开外部浏览器功能
           }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar's close control ends the activity.
        toolbar.initClose {
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_html

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the image result, a cancel answers the callback with null, and so does a picked file
        // that isn't an image (after a toast); otherwise the resolved file is sent.
        if (requestCode == imageRequestCode) {
            if (RESULT_OK == resultCode) {
                if (filePathCallback == null) {
                    return
                }
                val result =
                    PictureSelector.obtainMultipleResult(data)
                // Only the first item is read, which matches the single-selection setup.
                val media = result[0]
                if (MimeTypeUtils.isImage(media.mimeType)) {
                    var path: String? = null
                    // Path order: use the compressed path when the media is compressed and the
                    // path is non-empty, or realPath for uncompressed media; if that is empty, use
                    // androidQToPath on Q and later, or path before Q. For example, compressed
                    // media with an empty compressPath gives null here and then falls back.
                    path = if (media.isCompressed) {
                        if (!NetworkUtils.isEmpty(media.compressPath)) {
                            media.compressPath
                        } else {
                            null
                        }
                    } else {
                        media.realPath
                    }
                    if (NetworkUtils.isEmpty(path)) {
                        // 判断是否是AndroidQ版本
                        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                    }
                    val file = File(path)
                    val uri = Uri.fromFile(file)
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(arrayOf(uri))
                        filePathCallback = null
                    }
                } else {
                    val toastHelper = ToastHelper(MyApplication.instance(), resources.getString(R.string.photo_type_tip))
                    toastHelper.show()
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
            } else {
                filePathCallback!!.onReceiveValue(null)
                filePathCallback = null
            }
        }
        // The video result mirrors the image branch but checks for a video type.
        if (requestCode == videoRequestCode) {
            if (RESULT_OK == resultCode) {
                if (filePathCallback == null) {
                    return
                }
                val result =
                    PictureSelector.obtainMultipleResult(data)
                val media = result[0]
                if (MimeTypeUtils.isVideo(media.mimeType)) {
                    var path: String? = null
                    path = if (media.isCompressed) {
                        if (!NetworkUtils.isEmpty(media.compressPath)) {
                            media.compressPath
                        } else {
                            null
                        }
                    } else {
                        media.realPath
                    }
                    if (NetworkUtils.isEmpty(path)) {
                        // 判断是否是AndroidQ版本
                        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                    }
                    val file = File(path)
                    val uri = Uri.fromFile(file)
                    // This local copy shadows the field for the call below; the field itself is
                    // cleared after the branch.
                    val filePathCallback =
                        filePathCallback ?: return
                    filePathCallback.onReceiveValue(arrayOf(uri))
                } else {
                    val toastHelper = ToastHelper(MyApplication.instance(), resources.getString(R.string.photo_type_tip))
                    toastHelper.show()
                    filePathCallback!!.onReceiveValue(null)
                }
            } else {
                filePathCallback!!.onReceiveValue(null)
            }
            // One clear here covers every outcome that reaches it, and the early returns only
            // happen when the callback is already null.
            filePathCallback = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the previous web page while history allows it; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (webview.canGoBack()) {
                webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
