/*
 * Dialog that shows the upload tip layout and dismisses itself when its close image is tapped.
 */
package com.talmefen.app.xizang.dialog

import android.app.Activity
import android.widget.ImageView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * 西藏上传提示弹窗
 */
class XzUploadTipDialog(activity: Activity) : BaseDialog(activity) {
    override fun initView() {
        // The !! throws if the layout lacks this image id.
        findViewById<ImageView>(R.id.xz_upload_dialog_close_img)!!.setOnClickListener{
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_xz_upload_tip
    }

    override fun isShowSlide(): Int {
        return 1
    }
}
