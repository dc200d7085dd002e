package com.talmefen.app.home.bean

/**
 * 购买按钮显示
 */
data class BuyButton(
    var showBase: Boolean,
    var showAdd: Boolean,
    var showNext: Boolean
)
