/*
 * Lets the user save an online image to the album and then opens the WeChat scanner. The caller
 * chains setUrl, setContent and setConfirmText before show, and initView registers a
 * multiple-permission launcher. A tap on save passes the stored real-name iccid to
 * Utils.copyTextToSystemPro, checks the URL, and launches the permission request. Its callback
 * saves the image through ImageManager only when every requested permission was granted. The
 * dialog is dismissed after both a successful save and a failed one, but the scanner opens only
 * after a success.
 */
package com.talmefen.app.home.dialog

import android.os.Build
import android.text.TextUtils
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.common.WxManager
import com.talmefen.app.image.ImageManager
import com.talmefen.app.image.ImageManagerListener
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.LoadingButton

class RealNameWeChatScanDialog(val mAct: AppCompatActivity) : BaseDialog(mAct){

    private var mUrl:String?=null
    private var mContentStr:String?=null
    private var mConfirmText:String?=null
    private var mNeedCopyCardNum:Boolean?=null

    private var mRequestStoragePermissions: ActivityResultLauncher<Array<String>>? = null

    private var contentTv:TextView?=null
    var saveButton:LoadingButton?=null

    override fun getLayoutId(): Int  = R.layout.dialog_real_name_wechat_scan

    override fun isShowSlide(): Int = 2

    override fun initView() {
        // The dialog is made when first shown, after the activity has started: registerForActivityResult
        // refuses an owner already started, so the activity's registry registers it directly.
        mRequestStoragePermissions =
            mAct.activityResultRegistry.register("RealNameWeChatScanDialog", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val granted = result.entries.all { it.value }
                if (granted) {
                    // downloadAndSave launches the request only after finding mUrl non-empty.
                    ImageManager.saveOnlineImageToAlbum(
                        mAct, mUrl!!,
                        object : ImageManagerListener {
                            override fun onSuccess() {
                                CustomToast(mAct, "图片已下载至相册").show()
                                // complete(true) runs on both the success and the failure path,
                                // before dismiss.
                                saveButton?.complete(true)
                                dismiss()
                                // The scanner opens only after the image has been saved and the
                                // dialog dismissed.
                                WxManager.openScanner(mAct)
                            }

                            override fun onFail(msg: String) {
                                CustomToast(mAct, msg).show()
                                saveButton?.complete(true)
                                dismiss()
                            }
                        }
                    )
                } else {
                    // A refusal leaves the dialog open, so the user can tap save again.
                    CustomToast(mAct, "请同意文件存储权限").show()
                }
            }
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        saveButton = findViewById<LoadingButton>(R.id.save_img_button)
        contentTv = findViewById<TextView>(R.id.tv_content)
        cancel.setOnClickListener {
            dismiss()
        }
        saveButton?.setOnClickListener {
            // The iccid copy runs on every tap before the URL check, so it happens even when the
            // URL is empty.
            Utils.copyTextToSystemPro(mAct,"iccid",AppData.getInstance().realNameIccid)
            downloadAndSave()
        }
    }

    fun setUrl(url:String?):RealNameWeChatScanDialog{
        mUrl = url
        return this
    }

    fun setContent(content:String):RealNameWeChatScanDialog{
        mContentStr = content
        return this
    }

    fun setConfirmText(text:String):RealNameWeChatScanDialog{
        mConfirmText = text
        return this
    }

    fun setNeedCopyFlag(need: Boolean): RealNameWeChatScanDialog {
        mNeedCopyCardNum = need
        return this
    }

    private fun downloadAndSave(){
        if (TextUtils.isEmpty(mUrl)){
            CustomToast(mAct, "url为空，请联系客服").show()
            return
        }
        // Example: on API 34 the array is just READ_MEDIA_IMAGES, and on API 31 it is
        // READ_EXTERNAL_STORAGE alone. On API 29 it is READ_EXTERNAL_STORAGE plus
        // WRITE_EXTERNAL_STORAGE. From API 30 up, takeIf yields null, and listOfNotNull drops it.
        mRequestStoragePermissions?.launch(
            // From Android 11 (API 30) the album save needs no WRITE_EXTERNAL_STORAGE, which the
            // system no longer grants there, so it is asked for only below it.
            listOfNotNull(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.R }).toTypedArray()
        )
    }


    /**
     * The texts are applied after super.show, because the views are assigned in initView. Values
     * set after show stay unapplied until the next show.
     */
    override fun show() {
        super.show()
        contentTv?.text = mContentStr
        saveButton?.setText(mConfirmText)
    }
}
