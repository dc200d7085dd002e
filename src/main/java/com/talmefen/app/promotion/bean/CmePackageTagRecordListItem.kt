/*
 * Turns the text and color strings for the gifted-data daily-settlement block into Android color
 * ints. Each query method falls back to an app resource color when its string is empty or fails to
 * parse, so callers always get a color.
 */
package com.talmefen.app.promotion.bean

import android.graphics.Color
import android.text.TextUtils
import com.talmefen.app.R
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils

data class CmePackageTagRecordListItem(
//    在赠送流量日结块显示的文案
    val copyWriting: String? = null,
    //    在赠送流量日结块显示的字体颜色
    val fontColor: String? = null,
    //    在赠送流量日结块显示的背景颜色
    val backgroundColor: String? = null
) {
    fun queryFontColor(): Int{
        if (TextUtils.isEmpty(fontColor)) {
            return ResourceUtil.getColor(R.color.white)
        }
        var mColor = ResourceUtil.getColor(R.color.white)
        try {
            // Four-character values go through Utils.convertToFullHexColor before parsing; an
            // IllegalArgumentException from parseColor keeps the white fallback.
            mColor = if (fontColor?.length == 4) {
                Color.parseColor(Utils.convertToFullHexColor(fontColor))
            } else {
                Color.parseColor(fontColor)
            }
        }catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return mColor
    }

    fun queryBgColor(): Int {
        if (TextUtils.isEmpty(backgroundColor)) {
            return ResourceUtil.getColor(R.color.app_color)
        }
        var bgColor = ResourceUtil.getColor(R.color.app_color)

        try {
            // Same rules as queryFontColor, but the fallback here is R.color.app_color.
            bgColor = if (backgroundColor?.length == 4) {
                Color.parseColor(Utils.convertToFullHexColor(backgroundColor))
            } else {
                Color.parseColor(backgroundColor)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return bgColor
    }
}
