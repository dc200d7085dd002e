/*
 * Shows an image and text dialog whose right-hand confirm button can be locked for a delay. The
 * chained setters only store values, and show() applies them after super.show(). With a positive
 * delay, show() disables the button and starts a one-second CountDownTimer. Each tick writes the
 * remaining seconds into the label, and onFinish restores the plain label and enables the button.
 * The dismiss listener set in initView cancels the timer, so a dismissed dialog stops updating the
 * button.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class ImageTextProDialog(activity: Activity) : BaseDialog(activity) {
    private var mContentTv: TextView? = null
    private var mTopImg: ImageView? = null
    private var mSureTv: TextView? = null
    private var mClickSureListener: () -> Unit = {}
    private var mContent: String = ""
    private var mSureStr = ""
    /**
     * -1 means no image; show() then skips setImageResource.
     */
    private var mImageSrc = -1

    override fun initView() {
        mContentTv = findViewById(R.id.tv_content)
        mTopImg = findViewById(R.id.img)
        mSureTv = findViewById(R.id.tv_sure)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)

        cancelBtn.setOnClickListener { dismiss() }
        // The click listener is on mSureTv itself, so disabling it during the countdown also
        // blocks the callback.
        mSureTv?.setOnClickListener {
            mClickSureListener()
            dismiss()
        }

        setOnDismissListener {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * 图片
     */
    fun setImageSrc(image: Int): ImageTextProDialog {
        mImageSrc = image
        return this
    }

    /**
     * 最右边按钮的点击事件
     */
    fun setRightClickListener(clickListener: () -> Unit): ImageTextProDialog {
        this.mClickSureListener = clickListener
        return this
    }

    /**
     * 最右边按钮的文字
     */
    fun setRightText(text: String): ImageTextProDialog {
        this.mSureStr = text
        return this
    }

    /**
     * 文案内容
     */
    fun setContent(content: String): ImageTextProDialog {
        this.mContent = content
        return this
    }

    /**
     * 延迟时间，这里单位是秒
     */
    fun setDelayTimeSeconds(delayTimeSeconds: Int?): ImageTextProDialog {
        // Converts seconds to milliseconds, for example 5 becomes 5000. A null value gives 0,
        // which makes show() skip the countdown.
        this.mDelayTime = (delayTimeSeconds ?: 0) * 1000L
        return this
    }

    /**
     * 延迟时间，这里单位是毫秒
     */
    fun setDelayTime(delayTime: Long): ImageTextProDialog {
        // Zero or a negative value takes the no-countdown branch in show().
        this.mDelayTime = delayTime
        return this
    }

    /**
     * This field is non-null only from a delayed show() until the dialog is dismissed.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mDelayTime = 0L

    private fun startCountDown() {
        mCountDownTimer = object : CountDownTimer(mDelayTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1000 before the integer division rounds the label up. For example, 4990
                // ms left gives 5990 / 1000 = 5, so the label shows 5s, and with 200 ms left it
                // still shows 1s.
                mSureTv?.text = (mSureStr + "(" + (millisUntilFinished + 1000) / 1000 + "s" + ")")
            }

            // The finished state matches the no-delay branch of show(): plain text, enabled,
            // normal background.
            override fun onFinish() {
                mSureTv?.text = mSureStr
                mSureTv?.isEnabled = true
                mSureTv?.setBackgroundResource(R.drawable.bg_bind_card_sure_btn)
            }
        }
        mCountDownTimer?.start()
    }

    override fun show() {
        super.show()
        mContentTv?.text = mContent
        if (mImageSrc != -1) {
            mTopImg?.setImageResource(mImageSrc)
        }

        // The label text is not set here; the timer's first tick sets it with the seconds suffix.
        if (mDelayTime > 0) {
            mSureTv?.isEnabled = false
            mSureTv?.setBackgroundResource(R.drawable.bg_bind_card_sure_btn_trans)
            startCountDown()
        } else {
            mSureTv?.isEnabled = true
            mSureTv?.text = mSureStr
            mSureTv?.setBackgroundResource(R.drawable.bg_bind_card_sure_btn)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_pro_text
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
