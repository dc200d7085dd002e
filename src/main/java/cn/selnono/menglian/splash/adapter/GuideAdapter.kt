/*
 * Shows a fixed three-page onboarding sequence in a RecyclerView. Each position gets its own
 * title, text and image, and only the last page reveals the start button. Taps on that button are
 * forwarded to the optional listener, which the host sets to react.
 */
package cn.selnono.menglian.splash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.splash.adapter.viewholder.GuideViewHolder

class GuideAdapter : RecyclerView.Adapter<GuideViewHolder>() {
    interface OnClickCallback {
        fun onClick()
    }
    /**
     * Read at click time, so setting it after pages are bound still works; while it is null, taps
     * do nothing.
     */
    var listener:OnClickCallback?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide,parent,false))
    }

    override fun getItemCount(): Int {
        // Fixed at 3 to match the three branches in onBindViewHolder.
        return 3
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        when(position){
            0->{
                holder.tv_title.text= "全新系统"
                holder.tv_content.text="网速快人一步，畅快冲浪"
                holder.iv_content.setImageResource(R.mipmap.guide_one)
                // Hidden explicitly because holders are recycled: a holder that showed page 2
                // would otherwise keep the button visible.
                holder.tv_start.visibility=View.GONE
            }
            1->{
                holder.tv_title.text="功能丰富"
                holder.tv_content.text="添加部分新功能，更好的满足用户需求"
                holder.iv_content.setImageResource(R.mipmap.guide_two)
                holder.tv_start.visibility=View.GONE
            }
            2->{
                holder.tv_title.text="让流量更有价值"
                holder.tv_content.text= "快来体验吧！"
                holder.iv_content.setImageResource(R.mipmap.guide_three)
                holder.tv_start.visibility=View.VISIBLE
            }
        }
        holder.tv_start.setOnClickListener {
            listener?.onClick()
        }
    }
}
