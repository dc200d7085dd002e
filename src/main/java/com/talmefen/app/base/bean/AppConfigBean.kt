/*
 * Mutable configuration values, all nullable, defaulting to empty strings and false.
 */
package com.talmefen.app.base.bean

data class AppConfigBean (
    var externalWebUrl:String?="",           //设置页内嵌的地址
    var signInByPasswordEnabled:Boolean?=false,  //是否开启密码登录
    var customerServiceUrl:String?=""    //客服h5链接
)
