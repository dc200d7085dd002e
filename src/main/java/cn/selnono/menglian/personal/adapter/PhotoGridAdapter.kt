/*
 * Binds a grid of feedback photos. An item whose photoKey is default_add is a placeholder tile,
 * and every other item shows its photoUrl image with a delete button. Taps flow to the addPhoto
 * and deletePhoto callbacks. mode decides whether adding is enabled (0) or delete buttons are
 * hidden (1). While a real photo is on screen, its ImageView is put under the bean's bigImageId
 * into the object from v_2.a.a("page_main") and removed on detach, and the itemView tag set while
 * binding links these steps.
 */
package cn.selnono.menglian.personal.adapter

import android.view.View
import android.widget.ImageView
import cn.selnono.menglian.R
import cn.selnono.menglian.personal.adapter.viewholder.RepairePhotoViewHolder
import cn.selnono.menglian.personal.bean.BaseImageBean
import cn.selnono.menglian.personal.bean.FeedBackPhoneBean
import com.chad.library.adapter.base.BaseQuickAdapter
import h8.LogUtils
import i2.g_2
import r0.k_2
import r0.v_2
import u1.e_2
import x1.c

/**
 * 问题反馈中使用的GridView-Adapter
 */
class PhotoGridAdapter protected constructor() : BaseQuickAdapter<FeedBackPhoneBean, RepairePhotoViewHolder>(0, null) {
    var logTag: String? = null
    /**
     * 0：最后一项为添加按钮时可点击添加
     * 1：不显示删除按钮
     */
    var mode = 0
    /**
     * Both callbacks may stay unset, because the isInitialized checks turn taps into no-ops
     * instead of throwing.
     */
    lateinit var addPhoto: (FeedBackPhoneBean) -> Unit
    lateinit var deletePhoto: (FeedBackPhoneBean) -> Unit

    private fun onAddClick(view: View, item: FeedBackPhoneBean) {
        LogUtils.debug(logTag, "3333");
        if (this::addPhoto.isInitialized) {
            addPhoto.invoke(item)
        }
    }

    private fun onDeleteClick(view: View, item: FeedBackPhoneBean) {
        if (this::deletePhoto.isInitialized) {
            deletePhoto.invoke(item)
        }
    }

    override fun convert(holder: RepairePhotoViewHolder, item: FeedBackPhoneBean) {
        LogUtils.debug(logTag, "00000");
        when (item.photoKey) {
            "default_add" -> {
                e_2.t(context).r(R.drawable.ic_feedback_add).k(holder.repaire_photo_imageview!!)
            }

            else -> {
                // Read back on attach and detach to find bigImageId.
                holder.itemView.tag = item
                holder.image_rl?.visibility = View.VISIBLE
                e_2.t(context).s(item.photoUrl).a(r2.e_2.c(c(g_2(), k_2(context, 10F)))).k(holder.getView<ImageView>(R.id.repaire_photo_imageview))
            }
        }
        val itemPosition = getItemPosition(item)
        // 最后一个
        if (itemPosition == q() - 1) {
            // Only the item at q() - 1 can take the add click, and a placeholder there hides its
            // delete button.
            if ("default_add" == item.photoKey) {
                holder.repaire_photo_del?.visibility = View.GONE
            } else {
                holder.repaire_photo_del?.visibility = View.VISIBLE
            }
            holder.repaire_photo_del?.bringToFront()
            LogUtils.debug(logTag, "1111 itemPosition:$itemPosition");
            // In mode 0, tapping the placeholder image calls addPhoto, while a real photo in that
            // slot is made non-clickable.
            if (mode == 0) {
                LogUtils.debug(logTag, "2222");
                if ("default_add" == item.photoKey) {
                    holder.repaire_photo_imageview?.setOnClickListener { view -> onAddClick(view, item) }
                }
                else {
                    holder.repaire_photo_imageview?.isClickable = false
                }
            }
        } else {
            LogUtils.debug(logTag, "444");
            holder.repaire_photo_del?.visibility = View.VISIBLE
            holder.repaire_photo_imageview?.isClickable = false
        }
        // Every item gets a delete listener, even the placeholder, whose button is hidden above.
        holder.repaire_photo_del?.setOnClickListener(View.OnClickListener { view -> onDeleteClick(view, item) })

        if (q() > 0) {
            holder.repaire_phone_add?.visibility = View.GONE
        } else {
            holder.repaire_phone_add?.visibility = View.VISIBLE
        }

        // Runs last so that mode 1 hides delete buttons whatever was chosen above.
        if (mode == 1) {
            holder.repaire_photo_del?.visibility = View.GONE
        }
    }

    override fun onViewAttachedToWindow(holder: RepairePhotoViewHolder) {
        super.onViewAttachedToWindow(holder)
        val bigImageView = holder.getView<ImageView>(R.id.repaire_photo_imageview)
        val tag = holder.itemView.tag
        if (tag is BaseImageBean) {
            val baseImageBean = tag
            v_2.a.a("page_main").put(baseImageBean.bigImageId,bigImageView)
        }
    }

    override fun onViewDetachedFromWindow(holder: RepairePhotoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val tag = holder.itemView.tag
        if (tag is BaseImageBean) {
            val baseImageBean = tag
            // Uses the same bigImageId key as the attach step, so the entry put there is removed.
            v_2.a.a("page_main").remove(baseImageBean.bigImageId)
        }
    }
}
