/*
 * Marks privacy consent as agreed in the Baidu location SDK.
 */
package com.talmefen.app.map

import com.baidu.location.LocationClient

/**
 * 地图管理器，用于地图相关的初始化（隐私政策同意）
 */
object MapManager {

    /**
     * Makes one static call on LocationClient and creates no instance.
     */
    fun init() {
        // 告知百度定位 SDK 隐私政策已同意
        LocationClient.setAgreePrivacy(true)
    }
}
