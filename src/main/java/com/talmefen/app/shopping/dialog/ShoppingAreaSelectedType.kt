/*
 * Lists the four entry modes of the area selection screen.
 */
package com.talmefen.app.shopping.dialog

/**
 * 区域选择界面的入口类型
 */
enum class ShoppingAreaSelectedType {
    SELECT,
    EDIT,
    BUILD,
    BUILD_FROM_SELECT,
}
