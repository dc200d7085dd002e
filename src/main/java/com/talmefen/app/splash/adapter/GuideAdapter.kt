/*
 * Supplies a fixed three-page guide pager. Every page inflates the same item layout, and binding
 * picks the title, text and image by position. The start button is shown only on the last page,
 * whose title is the slogan given to the constructor. Taps on it go to the ClickBack set through
 * setClickBackCall, and do nothing if none is set.
 */
package com.talmefen.app.splash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R
import com.talmefen.app.splash.adapter.viewholder.GuideViewHolder

/**
 * 引导页适配器
 */
class GuideAdapter(private val appSlogan: String) :
    RecyclerView.Adapter<GuideViewHolder>() {
    var clickBack: ClickBack? = null

    interface ClickBack {
        fun onClick()
    }

    fun setClickBackCall(clickBack: ClickBack?) {
        this.clickBack = clickBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_guide_viewpager, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        // getItemCount returns 3, so only positions 0 to 2 reach here. Each branch sets the button
        // visibility itself because a recycled holder keeps the previous page's state.
        when (position) {
            0 -> {
                holder.tv_title.text = "全新系统"
                holder.tv_content.text = "网速快人一步，畅快冲浪"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_1)
                holder.tv_start.visibility = View.GONE
            }
            1 -> {
                holder.tv_title.text = "功能丰富"
                holder.tv_content.text = "添加部分新功能，更好的满足用户需求"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_2)
                holder.tv_start.visibility = View.GONE
            }
            2 -> {
                holder.tv_title.text = appSlogan
                holder.tv_content.text = "快来体验吧！"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_3)
                holder.tv_start.visibility = View.VISIBLE
            }
        }
        // The listener reads clickBack when tapped, not when bound, so a callback set after
        // binding still works.
        holder.tv_start.setOnClickListener { if (null != clickBack) clickBack!!.onClick() }
    }

    override fun getItemCount(): Int {
        // This must match the number of when branches in onBindViewHolder.
        return 3
    }
}
