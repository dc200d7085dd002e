/*
 * Groups chat app settings into one data class; every field accepts null and none has a default,
 * so each must be passed at construction.
 */
package com.talmefen.app.chat.bean

/**
 * Only title is read-only; every other field can be reassigned after construction.
 */
data class ImAppInfo(
    var appId: String?,
    var suspendTipsFlag: Boolean?,
    var tenantId: String?,
    var satisfactionFlag: Boolean?,
    var agentAvatar: String?,
    var agentName: String?,
    val title: String?,
    var questionClassifications: MutableList<ChatQuestionItemBean>?,
    var channelOrgRelationList: MutableList<ChatClassificationItemBean>?
)
