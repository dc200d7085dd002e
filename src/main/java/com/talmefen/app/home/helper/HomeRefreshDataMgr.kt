package com.talmefen.app.home.helper

/**
 *@Package com.talmefen.app.home.helper
 */
object HomeRefreshDataMgr {

    //dialog 或者 alert 出现时是否不刷新数据
    var canNotRefreshWhenShow: Boolean = false
}
