/*
 * Shows a confirm dialog with an optional top image, a content text and a confirm label. The
 * caller stores all three values and a confirm callback through setTextAndClickListener, and
 * show() copies them into the views only after super.show(). Values set after show() therefore
 * appear only on the next show(). Cancel just dismisses, while the confirm layout runs the
 * callback and then dismisses.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class ImageTextDialog(activity: Activity) : BaseDialog(activity) {
    private var mContentTv: TextView? = null
    private var mTopImg: ImageView? = null
    private var mSureTv: TextView? = null
    private var mClickSureListener: () -> Unit = {}
    private var mContent: String = ""
    private var mSureStr = ""
    /**
     * -1 means no image was given; show() then leaves the ImageView with whatever the layout
     * already holds.
     */
    private var mImageSrc = -1

    override fun initView() {
        mContentTv = findViewById(R.id.tv_content)
        mTopImg = findViewById(R.id.img)
        mSureTv = findViewById(R.id.tv_sure)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        val sureBtn = findViewById<RelativeLayout>(R.id.rl_follow)

        cancelBtn.setOnClickListener { dismiss() }
        // The callback runs before dismiss(), so it can still read the dialog's state.
        sureBtn.setOnClickListener {
            mClickSureListener()
            dismiss()
        }
    }


    fun setTextAndClickListener(
        image: Int,
        content: String?,
        sureText: String?,
        clickSureListener: () -> Unit
    ) {
        this.mImageSrc = image
        // A null content or label becomes "", so the TextView is cleared instead of keeping the
        // layout's text.
        this.mContent = content ?: ""
        this.mSureStr = sureText ?: ""
        this.mClickSureListener = clickSureListener
    }

    override fun show() {
        super.show()
        mContentTv?.text = mContent
        mSureTv?.text = mSureStr
        if(mImageSrc != -1){
            mTopImg?.setImageResource(mImageSrc)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_text
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
