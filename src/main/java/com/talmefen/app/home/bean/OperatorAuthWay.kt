/*
 * Serializable authorization method; by default it is the H5 type, 0, with an empty url.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

/**
 * Only submitParam is a val, so it is fixed once constructed.
 */
data class OperatorAuthWay(

    /**
     *0:h5跳转类型 1:sdk拉起支付方式
     */
    var authWay: Int?=0,
    var url: String?="",
    var linkFlag: Boolean?=null,

    var errorDescription: String?=null,
    /**
     * sdk拉起支付提交参数
     */
    val submitParam: String ?= null
) : Serializable
