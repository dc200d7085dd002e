/*
 * A FrameLayout that inflates emotion_layout and shows EmotionMap.EMOTION_STATIC_LIST in a
 * seven-column grid. Each tapped item is passed to the EmotionListener set through setListener. If
 * no listener is set, taps do nothing.
 */
package com.talmefen.app.chat.emotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.chat.EmotionMap
import com.talmefen.app.chat.adapter.EmotionAdapter
import com.talmefen.app.chat.bean.EmotionBean

class EmotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mRv : RecyclerView? = null
    /**
     * The adapter is created on first access, which happens inside initRv during construction.
     */
    private val mEmotionAdapter by lazy {
        EmotionAdapter(EmotionMap.EMOTION_STATIC_LIST)
    }
    private var mListener : EmotionListener? = null

    init {
        init(context, attrs)
    }
    private fun init(context: Context, attrs: AttributeSet?){
        LayoutInflater.from(context).inflate(R.layout.emotion_layout,this,true)
        mRv = findViewById(R.id.emotion_layout_rv)
        initRv(context)
    }
    private fun initRv(context: Context){
        val layoutManager = GridLayoutManager(context,7)
        mRv?.layoutManager = layoutManager
        mEmotionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mEmotionAdapter.data[position] as EmotionBean
            mListener?.onEmotionClick(item)
        }
        // The adapter is attached in a posted runnable. The grid is therefore filled on a later
        // message-loop pass, not during construction.
        post {
            mRv?.adapter = mEmotionAdapter
        }
    }

    fun setListener(listener: EmotionListener){
        mListener = listener
    }
}
