/*
 * Holds one chat message and, through the MultiItemEntity itemType, tells a multi-type list which
 * row layout to use; a non-empty question list outranks the call type.
 */
package com.talmefen.app.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 聊天消息体
 */
data class ChatItemBean(
    // 呼叫类型 是呼入/呼出/系统
    val callType: String?,
    // 消息内容
    val message: String?,
    // 消息类型 是文字，还是图片
    val messageType: String?,
    // 发送者昵称
    val senderNickname: String?,
    // 时间戳
    val timestamp: Long?,
    // 头像
    val headImgUrl: String?,
    val id: String?,
    // 是呼入时的分类列表
    val questionList: List<ChatQuestionItemBean>?,
    // 列表条目类型：分类列表 3，呼入 1，呼出 0，其他 2
    override val itemType: Int = if (!questionList.isNullOrEmpty()) {
        3
    } else {
        // Reached when questionList is null or empty; a null callType or any other text falls
        // through to 2.
        when (callType) {
            "呼入" -> {
                1
            }

            "呼出" -> {
                0
            }

            else -> {
                2
            }
        }
    },
): MultiItemEntity
