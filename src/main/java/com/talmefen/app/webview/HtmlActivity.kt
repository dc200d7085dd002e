/*
 * Shows the page named by the "web_url" intent extra in a com.tencent.smtt WebView, with a
 * JavaScript bridge registered as "norranexApp", page titles copied to the top bar and the back
 * key walking page history. When the page opens a file input, the chrome client keeps the
 * WebView's callback in mUploadCallbackAboveL and opens either a video recorder or a single-image
 * gallery picker. Each picker result or cancel answers that callback with one file Uri or null and
 * then clears it. isVideo is set by the WebViewClient from the URL of each intercepted navigation
 * and, while true, sends every file request to the video recorder.
 */
package com.talmefen.app.webview

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.common.PermissionDialogMgr
import com.talmefen.app.databinding.ActivityHtmlBinding
import com.talmefen.app.image.ImageFileCompressEngine
import com.talmefen.app.utils.FileUtils
import com.talmefen.app.utils.GlideEngine
import com.talmefen.app.utils.Utils
import com.talmefen.app.webview.interaction.JsCallNativeManager
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

/**
 * 通用的html页面
 */
class HtmlActivity : MviBaseActivity<EmptyViewModel, ActivityHtmlBinding>() {

    /**
     * Stays empty when the extra is missing, and initData then returns before the WebView is set
     * up at all.
     */
    var web_url = "";
    /**
     * Pending answer for the page's file input; every result path passes a value and then sets it
     * to null, so a request is answered at most once.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    var acceptType: String? = null
    /**
     * Updated on every intercepted navigation: a URL containing "sc-video" sets it true, any other
     * non-empty URL sets it back to false.
     */
    var isVideo = false

    interface WebViewClientCallBack {
        fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean

        fun onPageFinished(view: WebView?, url: String?)
    }

    override fun initData() {
        super.initData()
        val data = intent
        // A missing intent or extra returns early, leaving the WebView with no bridge, settings,
        // clients or URL.
        if (null != data) {
            val extras = data.getStringExtra("web_url")
            if (null != extras) {
                web_url = extras
            } else {
                return;
            }
        } else {
            return
        }
        // Registered before loadUrl so the bridge object exists for the first page that is loaded.
        mDatabind.webview.addJavascriptInterface(JsCallNativeManager(), "norranexApp")
        mDatabind.webview.loadUrl(web_url)
        val webSettings = mDatabind.webview.settings
        webSettings.allowUniversalAccessFromFileURLs = true
        // Together with the next setting, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true // 是否可访问Content Provider的资源
        webSettings.allowFileAccess = true // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.allowFileAccessFromFileURLs = false
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        webSettings.allowUniversalAccessFromFileURLs = false
        // Script has to be enabled for the page to reach the bridge registered above.
        webSettings.javaScriptEnabled = true
        mDatabind.webview.webChromeClient = mWebChromeClient
        mDatabind.webview.webViewClient = object : com.tencent.smtt.sdk.WebViewClient() {
            // Every navigation is loaded back into this same WebView and true is returned, so
            // links never leave for another app or browser.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                if(!TextUtils.isEmpty(url)){
                    isVideo = url.contains("sc-video")
                }
                view?.loadUrl(request?.url.toString())
                return true
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书有误时不继续加载
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_html
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (title.trim().startsWith("www")
                || title.trim().startsWith("http")
            ) return
            getTopBar().setTitle(title)
        }

        // The callback is stored before any picker opens, because the picker answers it later from
        // its result listener.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
                                       fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            mUploadCallbackAboveL = filePathCallback
            acceptType = fileChooserParams.acceptTypes[0]
            if (isVideo || acceptType == "video/*") {
                recordVideo()
            } else {
                showPhotoChooser()
            }
            // Returning true tells the WebView that the result will arrive through the stored
            // callback.
            return true
        }
    }

    /**
     * 显示相册/相机选择器
     */
    private fun showPhotoChooser() {
        // Single selection with a compress engine and Glide loading; the permission checks and
        // requests the picker makes are routed through the listener below.
        PictureSelector.create(this)
            .openGallery(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // Permission prompts are handed to PermissionDialogMgr, which reports back through
                // call.
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    call: OnRequestPermissionListener?
                ) {
                    PermissionDialogMgr.pictureSelectorRequestPermission(
                        fragment,
                        permissionArray,
                        call
                    )
                }

                override fun hasPermissions(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?
                ): Boolean {
                    // Checks the grant state against this activity rather than the fragment passed
                    // in.
                    return PermissionChecker.isCheckSelfPermission(this@HtmlActivity, permissionArray)
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // No pending callback means this request was already answered, so the result
                    // is dropped.
                    if (null == mUploadCallbackAboveL) {
                        return
                    }
                    // An empty pick is still answered with null, because the WebView keeps waiting
                    // on an unanswered file callback.
                    if (result == null || result.isEmpty()) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                            mUploadCallbackAboveL = null
                        }
                        return
                    }

                    // Only the first item is used, matching the single-selection mode set above.
                    val media: LocalMedia = result[0]
                    if (FileUtils.isSuffixOfImage(media.mimeType)) {
                        var localPath: String? = null
                        // Path choice: an uncompressed image uses realPath, a compressed one uses
                        // compressPath when non-empty, and media.path fills in whenever neither
                        // gave a value; e.g. compressed with an empty compressPath ends on
                        // media.path.
                        if (!media.isCompressed) {
                            localPath = media.realPath
                        } else {
                            if (!Utils.isEmpty(media.compressPath)) {
                                // 压缩过的
                                localPath = media.compressPath
                            }
                        }
                        if (Utils.isEmpty(localPath)) {
                            localPath = media.path
                        }

                        // 取正确的地址
                        val uri: Uri = Uri.fromFile(File(localPath))

                        // The page receives a one-element file Uri array built from the chosen
                        // path.
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(arrayOf<Uri>(uri))
                            mUploadCallbackAboveL = null
                        }
                    } else {
                        // A non-image pick shows a type hint toast and still answers null so the
                        // input is released.
                        CustomToast(
                            MyApplication.getApplication(),
                            resources.getString(R.string.photo_type_tip)
                        ).show()

                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                            mUploadCallbackAboveL = null
                        }
                    }
                }

                // Cancelling also answers null, for the same reason as an empty result.
                override fun onCancel() {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            })
    }

    /**录制视频*/
    private fun recordVideo() {

        // Opens the camera with a 15 second recording limit; no permission listener or compress
        // engine is set here, unlike the gallery.
        PictureSelector.create(this)
            .openCamera(2)
            .setRecordVideoMaxSecond(15)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // Here the empty-result check comes before the pending-callback check, but
                    // each answer is still guarded by its own null test.
                    if (result == null || result.isEmpty()) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                            mUploadCallbackAboveL = null
                        }
                        return
                    }

                    if (null == mUploadCallbackAboveL) {
                        return
                    }

                    val media: LocalMedia = result[0]

                    // Only media whose mime type passes FileUtils.isSuffixOfVideo is sent to the
                    // page.
                    if (FileUtils.isSuffixOfVideo(media.mimeType)) {
                        var localPath: String? = null
                        // Same realPath, compressPath, path order as in the image picker.
                        if (!media.isCompressed) {
                            localPath = media.realPath
                        } else {
                            if (!Utils.isEmpty(media.compressPath)) {
                                // 压缩过的
                                localPath = media.compressPath
                            }
                        }
                        if (Utils.isEmpty(localPath)) {
                            localPath = media.path
                        }

                        // Unlike the image path, an empty final path is handled here with an
                        // empty-data toast and a null answer.
                        if (TextUtils.isEmpty(localPath)) {
                            CustomToast(
                                MyApplication.getApplication(),
                                resources.getString(R.string.app_main_empty_data)
                            ).show()

                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL?.onReceiveValue(null)
                                mUploadCallbackAboveL = null
                            }

                            return
                        }

                        // 取正确的地址
                        val uri: Uri = Uri.fromFile(File(localPath))
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(arrayOf<Uri>(uri))
                            mUploadCallbackAboveL = null
                        }
                    } else {
                        // A non-video result reuses the photo type hint string before answering
                        // null.
                        CustomToast(
                            MyApplication.getApplication(),
                            resources.getString(R.string.photo_type_tip)
                        ).show()

                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                            mUploadCallbackAboveL = null
                        }
                    }
                }

                // A cancelled recording answers null so the page's input can be used again.
                override fun onCancel() {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the page's history; only with no history left does the key
        // reach the activity's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDatabind.webview.canGoBack()) {
            mDatabind.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
