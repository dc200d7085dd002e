package com.talmefen.app.device.helper

import com.talmefen.app.type.GeneralCategory

/**
 * 一级分类选择缓存
 */
data class CategoryCache(val cardNum: String, val categoryBean: GeneralCategory)
