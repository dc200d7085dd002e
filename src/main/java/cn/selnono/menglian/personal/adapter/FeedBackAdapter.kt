/*
 * Shows the user's feedback records in a RecyclerView. Each row gets its question text, creation
 * time and a colored status label derived from dealStatus. A tap on the row content forwards the
 * position and bean to OnQuestionClickListener. Data arrives through setDatas, which swaps the
 * list that getItemCount and binding both read.
 */
package cn.selnono.menglian.personal.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.personal.adapter.viewholder.FeedBackViewHolder
import cn.selnono.menglian.personal.bean.QuestionBean

class FeedBackAdapter(var context: Context) :
    RecyclerView.Adapter<FeedBackViewHolder>() {
    /**
     * Null until set, and while null, row taps do nothing.
     */
    var itemClickListener: OnQuestionClickListener? = null
    /**
     * Overwritten on every attach, so it holds whichever row most recently came on screen, not the
     * highest position.
     */
    var lastAttachedHolder: FeedBackViewHolder? = null
    var questions: List<QuestionBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feedback_record, parent, false)
        return FeedBackViewHolder(view)
    }

    /**
     * 事件
     * @param position 下标
     * @param data 详情
     * @param view 布局
     */
    private fun onItemClick(position: Int, data: QuestionBean, view: View) {
        itemClickListener?.onQuestionClick(position,data)
    }

    override fun onBindViewHolder(holder: FeedBackViewHolder, position: Int) {
        val bean = questions[position]

        holder.apply {
            feedbackContent?.text = bean.questionContent
            feedbackTime?.text = bean.createTime
            // Status 1 is red, and 2 and 3 are gray. Any other value leaves the label's previous
            // text and color from the recycled view.
            val state = bean.dealStatus;
            if (state == 1) {
                feedbackState?.text = "未处理"
                feedbackState?.setTextColor(Color.parseColor("#FF4545"))
            } else if (state == 2) {
                feedbackState?.text = "处理中"
                feedbackState?.setTextColor(Color.parseColor("#333333"))
            } else if (state == 3) {
                feedbackState?.text = "已处理"
                feedbackState?.setTextColor(Color.parseColor("#333333"))
            }
            // position is captured at bind time. setDatas rebinds every row, so it stays in step
            // with questions.
            llContent?.setOnClickListener { view ->
                onItemClick(position, bean, view)
            }
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onViewAttachedToWindow(holder: FeedBackViewHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachedHolder = holder
    }

    /**
     * The list is kept by reference, not copied.
     */
    fun setDatas(datas: List<QuestionBean>){
        this.questions = datas
        this.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnQuestionClickListener?) {
        this.itemClickListener = listener
    }

    interface OnQuestionClickListener {
        fun onQuestionClick(position: Int,data:QuestionBean)
    }
}
