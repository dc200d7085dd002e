/*
 * Offers a dialog with four actions: cancel, copy the link, or share it as a web page to WeChat
 * chat or WeChat Moments through the UMeng share SDK. Callers configure it with chained setters
 * that store strings, turning null into "", and an optional thumbnail resource, then call show.
 * Every action dismisses the dialog.
 */
package com.talmefen.app.share

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog(
    activity: Activity
) : BaseDialog(activity) {

    private var mLink = ""
    private var mTitle: String = ""
    private var mDescription: String = ""

    /**
     * 0 means not set. The first share replaces it with the default drawable, and that value then
     * stays.
     */
    private var mThumbResId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        findViewById<TextView>(R.id.share_dialog_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.share_dialog_link).setOnClickListener {
            // Passes the link to the copy helper without an emptiness check; only the WeChat
            // actions check it.
            Utils.copyTextToSystemPro(context, "", mLink)
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.share_dialog_wechat).setOnClickListener {
            shareLinkImp(SHARE_MEDIA.WEIXIN)
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.share_dialog_wechat_moments).setOnClickListener {
            shareLinkImp(SHARE_MEDIA.WEIXIN_CIRCLE)
            dismiss()
        }
    }

    private fun shareLinkImp(shareMedia: SHARE_MEDIA) {
        // Returns before any share request is built, and the click handler still dismisses the
        // dialog afterwards.
        if (TextUtils.isEmpty(mLink)) {
            ToastUtil.showInMid("您分享的链接为空")

            return
        }

        val web = UMWeb(mLink)

        web.title = mTitle
        web.description = mDescription

        if (mThumbResId == 0) {
            mThumbResId = R.drawable.share_link
        }

        // A thumbnail is always attached, either the caller's resource or the default one.
        web.setThumb(UMImage(activity, mThumbResId))

        ShareAction(activity).withMedia(web).setPlatform(shareMedia).share()
    }

    override fun isShowSlide(): Int = 1

    /**
     * Each setter returns this, so calls can chain as ShareActivity does.
     */
    fun setLink(link: String?): ShareDialog {
        mLink = link ?: ""

        return this
    }

    fun setTitle(title: String?): ShareDialog {
        mTitle = title ?: ""

        return this
    }

    fun setThumbResId(resId: Int): ShareDialog {
        mThumbResId = resId

        return this
    }

    fun setDescription(description: String?): ShareDialog {
        mDescription = description ?: ""

        return this
    }
}
