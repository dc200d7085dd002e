/*
 * Shows a web chat page in a WebView and lets that page pick an image from the device. When the
 * page asks for a file, the chrome client stores its callback, permission is requested and a
 * single-image picker is opened. The chosen path comes back later as an EventBus event and is
 * handed to the stored callback as a file Uri, after which the callback is cleared. The page
 * address carries the phone argument and, when AppData has one, the iccid, and is reloaded when
 * the fragment is shown again with a changed iccid.
 */
package cn.selnono.menglian.chat

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.chat.viewmodel.ChatViewModel
import cn.selnono.menglian.databinding.FragmentChatBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import eventbus.EventBus
import helper.ImageEngine
import helper.NetworkListenerHub
import kotlinx.android.synthetic.main.fragment_chat.*
import java.io.File

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {


    /**
     * Pending answer for the page's file chooser; null means no request is waiting, and every path
     * that answers it sets it back to null so each request is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code handed to the picker's forResult, identifying this picker's result.
     */
    private val REQUEST_IMAGE_PICKER = 10011

    /**
     * First accept type the page listed for its file input, taken from the chooser parameters.
     */
    var acceptType: String? = null

    fun requestStoragePermission() {
        // The picker opens only when every requested permission is granted. If any permission is
        // denied, nothing is opened and the stored callback is answered with null.
        NetworkListenerHub.request(mActivity).onResult { allGranted, grantedList, deniedList ->

            if (allGranted) {

                openImagePicker()
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    }

    /**
     * Opens the gallery for images only, with a camera entry, one selection, no preview and
     * compression at quality 50.
     */
    fun openGallery2(requerst:Int){
        PictureSelector.create(mActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .isCompress(true)
            .compressQuality(50)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .minimumCompressSize(2)
            .isPreviewImage(false)
            .videoMaxSecond(10)
            .recordVideoSecond(15)
            .imageEngine(ImageEngine.create())
            .forResult(requerst)
    }

    fun openImagePicker() {
        openGallery2(REQUEST_IMAGE_PICKER)
    }
    private fun requestImagePermission() {
        requestStoragePermission()
    }
    val chromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val pageTitle = view.title
            if (pageTitle != null && !pageTitle.trim().startsWith("www") && !pageTitle.trim()
                    .startsWith("http")
            ) {

            }
        }

        // Returning true tells the WebView that this client will answer the callback itself; a new
        // request replaces any callback still stored.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this@ChatFragment.filePathCallback = filePathCallback
            this@ChatFragment.acceptType = fileChooserParams.acceptTypes[0]
            requestImagePermission()
            return true
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Observers are bound to this fragment's lifecycle; a path such as "/sdcard/a.jpg" becomes
        // a one-element array holding a file Uri for it.
        EventBus.getDefault().channel("photodata").observe(this) {
            if (filePathCallback == null) {
                return@observe
            }
            val paths = it as String
            val results = arrayOf(Uri.fromFile(File(paths)))
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            }



        }
        // Answering with null tells the page that no file was chosen, so its file input can be
        // used again.
        EventBus.getDefault().channel("photodataIsNull").observe(this) {
            if (filePathCallback == null) {
                return@observe
            }

            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null


        }
    }

    override fun initWebView(savedInstanceState: Bundle?) {
        // newInstance puts this argument in place; the cast to a non-null String needs it to be
        // present.
        phone = arguments?.get("phone") as String
        // The iccid is kept in a field so that onHiddenChanged can later tell whether the page was
        // loaded with a different one.
        if (TextUtils.isEmpty(AppData.instance.iccid)) {
            webview.loadUrl("https://chat.example/?appid=YOUR_APP_ID&phone=$phone")
        } else {

            iccid = AppData.instance.iccid
            webview.loadUrl("https://chat.example/?appid=YOUR_APP_ID&phone=$phone&iccid=" + iccid)
        }
        val webSettings = webview.getSettings()
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        //构建一个宽度自动适应的WebView
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        //WebView的一些相关设置
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM storage API
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setAllowFileAccessFromFileURLs(true)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setJavaScriptEnabled(true)
        // Routes the page's file-chooser requests into this fragment.
        webview.setWebChromeClient(chromeClient)
        // Returning false leaves the long press to the WebView's own handling.
        webview.setOnLongClickListener { false }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat
    }

    companion object {
        fun newInstance(type: String): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString(
                "phone",
                type
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    var phone: String = ""
    var iccid = ""

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads only when AppData's iccid differs from the one in the loaded address; for
            // example, a change from "A" to "" reloads without the iccid parameter and resets the
            // field.
            if (!AppData.instance.iccid.equals(iccid)) {
                if (TextUtils.isEmpty(AppData.instance.iccid)) {
                    iccid = ""
                    webview.loadUrl("https://chat.example/?appid=YOUR_APP_ID&phone=$phone")
                } else {

                    iccid = AppData.instance.iccid
                    webview.loadUrl("https://chat.example/?appid=YOUR_APP_ID&phone=$phone&iccid=" + iccid)
                }

            }
        }
    }
}
