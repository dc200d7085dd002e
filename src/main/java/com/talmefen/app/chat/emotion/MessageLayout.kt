/*
 * A chat input bar that inflates its own layout and tracks in mState which of four modes is
 * active: none, typing, emotion panel or image panel. The two icon buttons toggle panels through
 * setInputState, which hides the other panel, swaps the active icon for a down arrow, clears
 * edit-text focus and tells the listener the bar's height changed. Gaining focus on the edit text
 * enters typing mode through the focus listener instead. The send button hands non-empty text to
 * the listener, and the connected/unconnected methods enable or disable the controls.
 */
package com.talmefen.app.chat.emotion

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.talmefen.app.R
import com.talmefen.app.chat.bean.EmotionBean
import com.talmefen.app.utils.ToastUtil

class MessageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLeftAddImage: AppCompatImageView? = null
    private var mRightEmotionImage: AppCompatImageView? = null
    private var mSendButton: Button? = null
    private var mEditText: AppCompatEditText? = null
    private var mEmotionLayout: EmotionLayout? = null
    /**
     * Starts as NONE and changes only in setInputState or when the edit text gains focus, so the
     * toggle buttons read it to decide between opening and closing.
     */
    private var mState = MessageInputState.NONE
    private var mImgGroup: FrameLayout? = null
    private var mImageIv: AppCompatImageView? = null
    private var mListener: MessageListener? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.message_layout, this, true)

        mLeftAddImage = findViewById(R.id.message_layout_add_btn)
        mRightEmotionImage = findViewById(R.id.message_layout_emotion_btn)
        mSendButton = findViewById(R.id.message_layout_send_btn)
        mEditText = findViewById(R.id.message_layout_edit_text)
        mEmotionLayout = findViewById(R.id.message_layout_emotion_layout)
        mImgGroup = findViewById(R.id.message_layout_img_group)
        mImageIv = findViewById(R.id.message_layout_img_iv)

        setClickEvent()
    }

    private fun setClickEvent() {

        mEmotionLayout?.setListener(object : EmotionListener {
            override fun onEmotionClick(bean: EmotionBean) {
                // Appends at the end of the text, not at the cursor; a bean with key "smile" adds
                // "[smile]".
                val text = "[" + bean.key + "]"
                mEditText?.append(text)
            }
        })

        // The image panel only forwards the tap; picking the image is left to the listener.
        mImageIv?.setOnClickListener {
            mListener?.onImagePick()
        }

        // Gaining focus hides both panels and sets mState to WORD. Losing focus, including the
        // clearFocus calls in setInputState, hides the keyboard.
        mEditText?.setOnFocusChangeListener { view, b ->
            if (b) {
                mState = MessageInputState.WORD
                showInputWordUi()
            }
            else {
                hideSoftKeyBoard()
            }
        }

        mSendButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                val content = mEditText?.text.toString()
                // Empty text shows a toast and nothing is sent, but whitespace-only text is not
                // empty and is still sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入要发送的消息")
                    return
                }
                mListener?.sendMessage(content)
                // The text is cleared only after the listener has received it.
                mEditText?.setText("")
            }
        })

        mRightEmotionImage?.setOnClickListener {
            // Tapping while the emotion panel is open closes everything; from any other mode,
            // typing included, it opens the emotion panel.
            setInputState(if (mState == MessageInputState.EMOTION) MessageInputState.NONE else MessageInputState.EMOTION)
        }

        mLeftAddImage?.setOnClickListener {
            setInputState(if (mState == MessageInputState.IMG) MessageInputState.NONE else MessageInputState.IMG)
        }
    }

    private fun setInputState(inputState: MessageInputState) {
        // Repeating the current state does nothing, so the listener gets no height callback.
        if (mState == inputState) return
        mState = inputState
        when (inputState) {
            MessageInputState.NONE -> {
                // Clearing focus fires the focus listener, which hides the keyboard.
                mEditText?.clearFocus()
                mImgGroup?.visibility = View.GONE
                mEmotionLayout?.visibility = View.GONE
                mListener?.onLayoutHeightChanged()
                mLeftAddImage?.setImageResource(R.mipmap.chat_add)
                mRightEmotionImage?.setImageResource(R.mipmap.chat_emotion)
            }
            MessageInputState.WORD -> {
                // Requesting focus also fires the focus listener, which sets WORD again and hides
                // both panels.
                mEditText?.requestFocus()
                showSoftKeyBoard()
                mLeftAddImage?.setImageResource(R.mipmap.chat_add)
                mRightEmotionImage?.setImageResource(R.mipmap.chat_emotion)
            }
            MessageInputState.EMOTION -> {
                mImgGroup?.visibility = View.GONE
                mEmotionLayout?.visibility = View.VISIBLE
                // The panel is made visible before focus is dropped, so the keyboard hides as the
                // panel appears.
                mEditText?.clearFocus()
                mListener?.onLayoutHeightChanged()
                mLeftAddImage?.setImageResource(R.mipmap.chat_add)
                mRightEmotionImage?.setImageResource(R.mipmap.chat_down)
            }
            MessageInputState.IMG -> {
                mImgGroup?.visibility = View.VISIBLE
                mEmotionLayout?.visibility = View.GONE
                mEditText?.clearFocus()
                mListener?.onLayoutHeightChanged()
                mLeftAddImage?.setImageResource(R.mipmap.chat_down)
                mRightEmotionImage?.setImageResource(R.mipmap.chat_emotion)
            }
            else -> {
            }
        }
    }

    /**
     * Leaves mState alone; the focus listener sets it first.
     */
    private fun showInputWordUi() {
        mImgGroup?.visibility = View.GONE
        mEmotionLayout?.visibility = View.GONE
        mLeftAddImage?.setImageResource(R.mipmap.chat_add)
        mRightEmotionImage?.setImageResource(R.mipmap.chat_emotion)
        mListener?.onLayoutHeightChanged()
    }

    fun setListener(listener: MessageListener) {
        mListener = listener
    }

    /**
     * Uses this layout's window token, so it works whichever child holds focus.
     */
    private fun hideSoftKeyBoard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun showSoftKeyBoard() {
        // Skipped entirely when the edit text is missing.
        mEditText?.run {
            val imm = this@MessageLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Leaves mState, open panels and the edit text untouched; only the buttons stop reacting.
     */
    fun setUnConnectedState() {
        mSendButton?.setBackgroundResource(R.drawable.bg_gray_radius_3)
        mSendButton?.isEnabled = false
        mRightEmotionImage?.isEnabled = false
        mLeftAddImage?.isEnabled = false
    }

    fun setConnectedState() {
        mSendButton?.setBackgroundResource(R.drawable.bg_app_color_radius_3)
        mSendButton?.isEnabled = true
        mRightEmotionImage?.isEnabled = true
        mLeftAddImage?.isEnabled = true
    }
}
