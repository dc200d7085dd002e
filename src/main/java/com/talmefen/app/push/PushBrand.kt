/*
 * Lists the six phone brands a push configuration can target.
 */
package com.talmefen.app.push

enum class PushBrand {
    XIAOMI,
    HUAWEI,
    VIVO,
    OPPO,
    MEIZU,
    HONOR
}
