/*
 * Pairs optional picked media with the adapter row type it displays as.
 */
package com.talmefen.app.image.picker.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.entity.LocalMedia

data class ImagePSBean(
    val localMedia: LocalMedia? = null,
    override val itemType: Int
) : MultiItemEntity
