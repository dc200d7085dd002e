package com.talmefen.app.type

/**
 * 设备类型分类
 */
enum class GeneralCategory {
    /**
     * SIM_CARD is also the fallback whenever the category lookup cannot confirm a device.
     */
    SIM_CARD,//SIM卡
    DEVICE//设备
}
