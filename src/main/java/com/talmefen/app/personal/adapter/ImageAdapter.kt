/*
 * Loads each string item into the row's image view through GlideUtils, using the adapter's
 * context.
 */
package com.talmefen.app.personal.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.utils.GlideUtils

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, null) {

    override fun convert(holder: BaseViewHolder, item: String) {

        GlideUtils.loadImage(
            context, item, holder.getView<AppCompatImageView>(R.id.item_image_content)
        )
    }

    /**
     * Registering the image view as a child-click target at construction lets the adapter's
     * child-click listener receive taps on each image.
     */
    init {
        addChildClickViewIds(R.id.item_image_content)
    }
}
