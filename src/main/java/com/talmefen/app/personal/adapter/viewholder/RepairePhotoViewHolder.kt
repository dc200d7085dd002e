/*
 * Photo row holder that looks up its container, image, delete and add views by id once, when the
 * holder is constructed.
 */
package com.talmefen.app.personal.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.talmefen.app.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RepairePhotoViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Each lookup yields null if the row layout lacks that id.
     */
    var image_rl: RelativeLayout? = view.findViewById(R.id.image_rl)
    var repaire_photo_imageview: ImageView? = view.findViewById(R.id.repaire_photo_imageview)

    var repaire_photo_del: ImageView? = view.findViewById(R.id.repaire_photo_del)

    var repaire_phone_add: ImageView? = view.findViewById(R.id.repaire_phone_add)
}
