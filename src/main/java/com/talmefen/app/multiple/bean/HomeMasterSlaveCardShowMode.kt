/*
 * Modes for showing the master/slave card section: GONE or one of two switch kinds.
 */
package com.talmefen.app.multiple.bean

enum class HomeMasterSlaveCardShowMode {
    GONE,

    /**
     * 断网重连切换
     */
    DISCONNECT_SWITCH,

    REBOOT_SWITCH
}
