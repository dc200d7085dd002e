/*
 * Holds a feature code, description, visibility flag and device feature object, and resolves the
 * code to a FuncListEnum.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.device.bean.DeviceChangeFunBean
import com.talmefen.app.home.bean.FuncListEnum

data class DescBean(
    var code: String? = "-1",//功能代码
    var desc: String? = "",//描述
    var show: Boolean = false,//是否显示
    var deviceChangeFunBean: DeviceChangeFunBean? = null,//设备功能对象
) {
    fun getEnum(): FuncListEnum? {
        // A null code returns null before any lookup.
        return FuncListEnum.getByCode(code ?: return null)
    }
}
