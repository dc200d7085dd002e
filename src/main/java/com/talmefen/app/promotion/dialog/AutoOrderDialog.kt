/*
 * Shows a non-cancelable confirmation dialog whose two buttons stay disabled until a six-second
 * countdown ends, then forward clicks to callbacks supplied by the caller. Callers chain
 * setContentText, setOrderListener and setDisagreeListener, then call show. show disables the
 * buttons again, colors the keyword in the stored text red and starts the timer that initView
 * creates. Each timer tick writes the remaining seconds into the counter view, and onFinish
 * enables the buttons. The content text is only rendered inside show, so it must be set before
 * show is called.
 */
package com.talmefen.app.promotion.dialog

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.ResourceUtil

/**
 * 自动订购弹窗
 */
class AutoOrderDialog(activity: Activity) : BaseDialog(activity) {
    private var mContentText :String? = null
    private var mContentTv :TextView? = null
    private var mDisagreeTv :TextView? = null
    private var mOrderTv :TextView? = null
    private var mNum :TextView? = null
    /**
     * The default callbacks do nothing, so clicks before a listener is set have no effect.
     */
    private var orderListener:() -> Unit = {}
    private var disagreeListener:() -> Unit = {}
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        mDisagreeTv = findViewById(R.id.auto_order_dialog_disagree)
        mOrderTv = findViewById(R.id.auto_order_dialog_order)
        mNum = findViewById(R.id.auto_order_dialog_num)

        mDisagreeTv?.setOnClickListener {
            disagreeListener.invoke()
        }
        mOrderTv?.setOnClickListener {
            orderListener.invoke()
        }

        mContentTv = findViewById(R.id.auto_order_dialog_content)
        initCountDownTime()
        enableBottomButton(false)
        setCancelable(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_auto_order
    }
    private fun setContentTextSpan() {
        val contentText = mContentText
        val contentTextView = mContentTv
        if (contentText == null || contentTextView == null) {
            return
        }

        // 目标关键词
        val keyword = "自动订购"
        // 找到关键词在文本中的起始和结束位置
        val startIndex = contentText.indexOf(keyword)
        if (startIndex < 0) {
            // 文本中不包含关键词，直接显示原文本
            contentTextView.text = contentText
            return
        }
        val endIndex = startIndex + keyword.length

        // 创建Spannable对象，用于设置富文本
        val spannable = SpannableStringBuilder(contentText)

        // 设置关键词的颜色为红色
        val colorSpan = ForegroundColorSpan(Color.RED)
        // The span covers the range from startIndex up to, but not including, endIndex; with
        // SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the keyword would also turn red.
        spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // 将处理后的富文本设置到TextView上
        contentTextView.text = spannable
    }

    override fun isShowSlide(): Int {
        return 2
    }

    override fun show() {
        super.show()
        // The buttons are disabled again on every show, so reopening the dialog makes the user
        // wait through the restarted countdown.
        enableBottomButton(false)
        setContentTextSpan()
        countDownTimer?.start()
    }

    private fun initCountDownTime() {
        countDownTimer = object:CountDownTimer(6000,1000){
            override fun onTick(millisUntilFinished: Long) {
                // Adding one second rounds the display up: with 5999 ms left, the first tick shows
                // 6秒 rather than 5.
                val second = ((millisUntilFinished + 1000)/1000).toString()
                mNum?.setText("${second}秒")
            }

            override fun onFinish() {
                mNum?.text = "0秒"
                enableBottomButton(true)
            }

        }
    }

    /**
     * Switches both buttons between enabled with normal colors and disabled with faded colors.
     */
    private fun enableBottomButton(isEnable:Boolean) {
        if (isEnable) {
            mDisagreeTv?.isEnabled = true
            mOrderTv?.isEnabled = true
            mDisagreeTv?.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
            mOrderTv?.setTextColor(ResourceUtil.getColor(R.color.app_color))

        }else {
            mDisagreeTv?.isEnabled = false
            mOrderTv?.isEnabled = false
            mDisagreeTv?.setTextColor(ResourceUtil.getColor(R.color.black_text_color_trans))
            mOrderTv?.setTextColor(ResourceUtil.getColor(R.color.app_color_trans))

        }
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    fun setOrderListener(listener:()->Unit): AutoOrderDialog {
        this.orderListener = listener
        return this
    }

    fun setDisagreeListener(listener:()->Unit):AutoOrderDialog{
        this.disagreeListener = listener
        return this
    }

    fun setContentText(content:String):AutoOrderDialog{
        mContentText = content
        return this
    }

}
