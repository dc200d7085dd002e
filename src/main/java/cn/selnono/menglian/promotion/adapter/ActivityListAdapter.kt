/*
 * Binds one promotion activity row: the image loads from the item's url with a placeholder
 * drawable, the name and end time fill two text views, and the status code picks one of four fixed
 * labels. Every view is set again on each bind, so a recycled row never keeps text or an image
 * from the item it showed before.
 */
package cn.selnono.menglian.promotion.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.promotion.bean.PromotionListBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import imageloader.ImageLoader

class ActivityListAdapter : MyBaseAdapter<PromotionListBean, BaseViewHolder>(R.layout.item_activity_list) {

    override fun convert(holder: BaseViewHolder, item: PromotionListBean) {
        val imgView = holder.getView<View>(R.id.ivIcon)
        // With a null url no load is started and the ImageView is cleared.
        item.url?.let { url ->
            ImageLoader.loadImage(context, url,imgView as ImageView, R.mipmap.img_demo_02)

        }
        // Without this clear, a recycled row whose item has no url would keep the previous item's
        // image.
        if (item.url == null) (imgView as ImageView).setImageDrawable(null)
        holder.getView<TextView>(R.id.title).setText(item.activityName)
        holder.getView<TextView>(R.id.time).setText("截止："+item.activityEndTime.toString())
        // Only "0" to "3" set a label; null or any other status leaves tvStatus empty.
        holder.getView<TextView>(R.id.tvStatus).setText("")
        item.activityStatus?.let {
            when (it) {
                "0" -> {
                    holder.getView<TextView>(R.id.tvStatus).setText("待开始")
                }
                "1" -> {
                    holder.getView<TextView>(R.id.tvStatus).setText("进行中")
                }
                "2" -> {
                    holder.getView<TextView>(R.id.tvStatus).setText("暂停中")
                }
                "3" -> {
                    holder.getView<TextView>(R.id.tvStatus).setText("已结束")
                }
            }
        }

    }

}
