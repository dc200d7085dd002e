package com.talmefen.app.pay.page

import android.graphics.Bitmap

/**
 * 代付相关信息
 */
data class PayForAnotherInfo(val text: String, val bitmap: Bitmap)
