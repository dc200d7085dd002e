/*
 * Shows a list of picked images plus an add tile, using Glide to load each image. init ties each
 * row type to its layout and registers the child views whose clicks are passed on to click
 * listeners. The base adapter calls convert for each row, and only IMAGE rows are bound, through
 * convertImage. getImageList then reads the adapter's data back into the plain media list.
 */
package com.talmefen.app.image.picker.adapter

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talmefen.app.R
import com.talmefen.app.image.picker.bean.ImagePSBean

class ImagePSAdapter(dt: MutableList<ImagePSBean>? = null) :
    BaseMultiItemQuickAdapter<ImagePSBean, BaseViewHolder>(dt) {
    /**
     * These are the values ImagePSBean.itemType must hold; init maps each one to its layout.
     */
    companion object {
        const val ADD_IMAGE = 0
        const val IMAGE = 1

    }

    init {
        // Only views registered here trigger the adapter's child click listener; any other id in
        // the layouts is ignored.
        addChildClickViewIds(
            R.id.item_image_ps_show,
            R.id.item_image_ps_upload,
            R.id.item_image_ps_del
        )
        addItemType(ADD_IMAGE, R.layout.item_image_ps_upload)
        addItemType(IMAGE, R.layout.item_image_ps_image)
    }

    override fun convert(holder: BaseViewHolder, item: ImagePSBean) {

        // ADD_IMAGE and any unknown type fall to the empty branch, so their views are left as
        // inflated.
        when (holder.itemViewType) {
            IMAGE -> {
                convertImage(item, holder)

            }
            else -> {}
        }

    }

    private fun convertImage(item: ImagePSBean, holder: BaseViewHolder) {
        val imageView = holder.getView<AppCompatImageView>(R.id.item_image_ps_show)

        // A row without media returns before any load is started.
        if (item.localMedia == null) return
        val url = item.localMedia!!.availablePath
        // Untouched content:// paths are loaded as a Uri, everything else as a plain path
        Glide.with(context)
            .load(
                if (PictureMimeType.isContent(url)
                    && !item.localMedia!!.isCut
                    && !item.localMedia!!.isCompressed
                ) Uri.parse(url) else url
            )
            .centerCrop()
            .placeholder(R.mipmap.image_placeholder_loading)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

    }

    /**
     * 获取本地命名好的图片list合集
     */
    fun getImageList(): List<LocalMedia> {
        // Skips the add tile and any image row without media, keeping adapter order; for example
        // [IMAGE(a), IMAGE(null), ADD_IMAGE] gives [a].
        return data.filter {
            it.itemType == IMAGE && it.localMedia != null
        }.map {
            it.localMedia!!
        }
    }
}
