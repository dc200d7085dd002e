/*
 * Image beans give the viewer bigImageId, default 0, as their Photo id.
 */
package com.talmefen.app.personal.bean

import com.github.iielse.imageviewer.core.Photo

abstract class BaseImageBean : Photo {

    var bigImageId: Long = 0

    override fun id(): Long {

        return bigImageId
    }

}
