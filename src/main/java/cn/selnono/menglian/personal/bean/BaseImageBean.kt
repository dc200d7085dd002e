/*
 * Abstract image base implementing d; id() returns bigImageId, which starts at 0.
 */
package cn.selnono.menglian.personal.bean

import m3.d

abstract class BaseImageBean : d{
    var bigImageId: Long = 0

    override fun id(): Long {
        return bigImageId
    }

    override fun subsampling(): Boolean {
        return super.subsampling()
    }
}
