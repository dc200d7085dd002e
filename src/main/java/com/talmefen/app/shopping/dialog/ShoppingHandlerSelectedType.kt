/*
 * The two modes of the handler dialog: saved list or new-entry form.
 */
package com.talmefen.app.shopping.dialog

enum class ShoppingHandlerSelectedType {
    /**
     * 已有实名信息列表
     */
    SELECT,

    /**
     * 新建实名信息
     */
    BUILD
}
