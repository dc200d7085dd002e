/*
 * Loads the image at url into the dialog and lets the user close the dialog or save that image to
 * the album. On API 30 and above, a save tap saves at once. Below API 30, it first asks for
 * WRITE_EXTERNAL_STORAGE through XXPermissions and saves only when every requested permission is
 * granted. A successful save shows a toast and dismisses the dialog, while a failure shows the
 * message and leaves the dialog open.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.image.ImageManager
import com.talmefen.app.image.ImageManagerListener
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ToastUtil

class WechatWorkDialog(act: Activity,val url:String) : BaseDialog(act){
    override fun getLayoutId(): Int {
        return R.layout.dialog_wechat_work
    }

    override fun initView() {
        val close=findViewById<AppCompatTextView>(R.id.wechat_work_dialog_close)
        val save=findViewById<AppCompatTextView>(R.id.wechat_work_dialog_save)
        val iv = findViewById<AppCompatImageView>(R.id.wechat_work_dialog_iv)

        // The image is loaded once, when the view is set up, and saving later uses the same url.
        GlideUtils.loadImage(activity,url,iv)

        close.setOnClickListener {
            dismiss()
        }

        save.setOnClickListener {
            // On SDK 30 and above, no storage permission is requested before saving.
            if (Build.VERSION.SDK_INT >= 30){
                saveImageToAlbum()
            }else{
                XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant only shows a toast, and nothing is saved.
                            if (!allGranted) {
                                ToastUtil.showInMid("请同意文件存储权限")
                                return
                            }
                            saveImageToAlbum()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // Once the user has chosen not to be asked again, no prompt can
                            // appear, so the app settings page for the denied permissions is
                            // opened.
                            if (doNotAskAgain) {
                                ToastUtil.showInMid("您已拒绝了存储权限，请去设置里开启权限")
                                XXPermissions.startPermissionActivity(activity, permissions)
                            } else {
                                ToastUtil.showInMid("请同意文件存储权限")
                            }
                        }
                    })
            }
        }

    }

    /**
     * 保存图片
     */
    fun saveImageToAlbum(){
        // Saves by downloading from url, not from the bitmap shown in iv.
        ImageManager.saveOnlineImageToAlbum(activity, url, object :
            ImageManagerListener {
            override fun onSuccess() {
                ToastUtil.showInMid("图片已下载至相册")
                dismiss()
            }

            // The dialog stays open here, so the user can tap save again.
            override fun onFail(msg: String) {
                ToastUtil.showInMid(msg)
            }

        })
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
