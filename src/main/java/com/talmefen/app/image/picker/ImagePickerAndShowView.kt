package com.talmefen.app.image.picker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.talmefen.app.R
import com.talmefen.app.image.picker.adapter.ImagePSAdapter
import com.talmefen.app.image.picker.bean.ImagePSBean
import com.talmefen.app.utils.GlideEngine

/**
 * 图片选择并展示：a grid of the picked images with the add tile after them. The add tile opens the
 * gallery for as many images as are still allowed; an image's delete button removes it. The add
 * tile is hidden while [maxCount] images are picked.
 */
class ImagePickerAndShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    //最多选择图片数
    var maxCount = 3

    private val mAdapter = ImagePSAdapter(mutableListOf(ImagePSBean(itemType = ImagePSAdapter.ADD_IMAGE)))

    /**
     * 已选图片，按选择顺序
     */
    val imageList: List<LocalMedia>
        get() = mAdapter.getImageList()

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_image_ps_upload -> pickImage()
                R.id.item_image_ps_del -> removeImage(position)
            }
        }
    }

    private fun pickImage() {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxCount - imageList.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach { addImage(it) }
                }

                override fun onCancel() {
                }
            })
    }

    private fun addImage(media: LocalMedia) {
        if (imageList.size >= maxCount) return
        // Images go before the add tile, which stays last while it is shown.
        mAdapter.addData(imageList.size, ImagePSBean(media, ImagePSAdapter.IMAGE))
        if (imageList.size >= maxCount) {
            mAdapter.data.indexOfFirst { it.itemType == ImagePSAdapter.ADD_IMAGE }
                .takeIf { it >= 0 }?.let { mAdapter.removeAt(it) }
        }
    }

    private fun removeImage(position: Int) {
        mAdapter.removeAt(position)
        if (mAdapter.data.none { it.itemType == ImagePSAdapter.ADD_IMAGE }) {
            mAdapter.addData(ImagePSBean(itemType = ImagePSAdapter.ADD_IMAGE))
        }
    }
}
