package com.talmefen.app.push.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.push.bean.MessageListBean
import com.talmefen.app.push.bean.MessageNotificationBean
import com.talmefen.app.push.bean.MessageNotificationBody
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class MessageRepository : BaseRepository() {

    // 单页消息数量
    private val size = 10

    /**
     * 获取消息通知配置
     *
     * @param phone 用户手机号
     */
    suspend fun getMessageConfig(phone:String): RepResult<MessageNotificationBean> {
        return net(
            block = {HttpRequestManger.apiService.getMessageConfig(phone)}
        )
    }

    /**
     * 更新消息通知配置
     *
     * @param bean  MessageNotificationBody
     */
    suspend fun updateMessageConfig(bean: MessageNotificationBody): RepResult<Any> {
        // 构建json对象
        val mainParam = JsonObject()
        // These keys are the JSON field names the request sends, so renaming one changes what the
        // server receives.
        mainParam.addProperty("remindFlag", bean.remindFlag)
        mainParam.addProperty("expireRemind", bean.expireRemind)
        mainParam.addProperty("usageRemind", bean.usageRemind)
        mainParam.addProperty("onsiteNotify", bean.onsiteNotify)
        mainParam.addProperty("appLocalNotify", bean.appLocalNotify)
        mainParam.addProperty("expireDays", bean.expireDays)
        mainParam.addProperty("usagePercent", bean.usagePercent)
        mainParam.addProperty("phone", bean.phone)
        mainParam.addProperty("source", bean.source)

        // The media type names no charset, so OkHttp encodes the body as UTF-8.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            mainParam.toString()
        )
        return net(
            block = { HttpRequestManger.apiService.updateMessageConfig(body) }
        )
    }


    /**
     * 获取消息列表
     *
     */
    suspend fun getMessageList(currentPage: Int): RepResult<MessageListBean> {
        val mainParam = JsonObject()
        // The caller owns currentPage and advances it; each request asks for at most size (10)
        // messages.
        mainParam.addProperty("pageNum", currentPage)
        mainParam.addProperty("pageSize", size)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            mainParam.toString()
        )
        return net(
            block = { HttpRequestManger.apiService.getMessageList(body) }
        )
    }

    /**
     * 获取未读消息数量
     *
     */
    suspend fun getUnreadMessageCount(): RepResult<Int> {
        return net(
            block = { HttpRequestManger.apiService.getUnreadMessageCount() }
        )
    }

}
