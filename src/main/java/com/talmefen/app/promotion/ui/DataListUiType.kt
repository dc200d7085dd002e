/*
 * Enumerates four data-list display modes: one activity mode and three package modes.
 */
package com.talmefen.app.promotion.ui

enum class DataListUiType {
    ACT, PACKAGE_ONLY_CURRENT, PACKAGE_BOTH_INIT_CURRENT, PACKAGE_BOTH_INIT_NEXT
}
