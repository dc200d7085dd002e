/*
 * Holds a line's online status and last session as nullable strings, with helpers that turn the
 * code strings into booleans and display labels.
 */
package com.talmefen.app.diagnosis.bean

data class OneLineInfo(
    val isOneline: String?,//1 在线 0 离线
    val hasRecord: String?,//1: 有 0: 无
    val lastOnlineTime: String?,
    val ipv4Addr: String?,
    val ipv6Addr: String?,
    val action: String?,//1: 上线 2: 下线
    val visitPorvinceName: String?,
    val visitCityName: String?,
) {
    fun onLine():Boolean{
        // Null or any value but "1" counts as offline.
        return isOneline == "1"
    }
    fun onLineDesc():String{
        return if (onLine()){
            "在线"
        }else{
            "离线"
        }
    }
    fun recordDesc():String{
        return if (hasRecord == "1"){
            "有"
        }else{
            "没有"
        }
    }

    val actionName: String
        get() {
            // Null or unknown codes give an empty label.
            return when (action) {
                "1" -> "上线"
                "2" -> "下线"
                else -> ""
            }
        }
}
