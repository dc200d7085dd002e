/*
 * Carries one question record, its submitter details and its handling outcome as a Serializable
 * value.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

/**
 * Only dealImageUrl and imageUrlList accept null; every other field is a required non-null
 * argument.
 */
data class QuestionBean(
    var appId: String,
    var createBy: String,
    var createTime: String,
    var dealResult: String,
    var dealStatus: Int,
    var dealTime: String,
    var iccid: String,
    var id: String,
    var openId: String,
    var questionContent: String,
    var questionFun: String,
    var questionType: Int,
    var tel: String,
    var updateBy: String,
    var updateTime: String,
    var userName: String,
    var dealImageUrl: String?,
    var imageUrlList: List<String>?
) : Serializable
