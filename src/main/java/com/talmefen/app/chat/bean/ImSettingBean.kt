/*
 * Holds chat-session settings as nullable mutable fields and turns the fields that are set into a
 * URL query string. getQueryStr checks the fields in a fixed order and appends each non-null one
 * as name=value followed by an ampersand. String values are percent-encoded in UTF-8 through enc,
 * and the final ampersand is then trimmed. With no fields set, the result is an empty string.
 */
package com.talmefen.app.chat.bean

import java.net.URLEncoder

data class ImSettingBean(

    /**
     * 用户ID
     */
    var visitorId: String? = null,
    /**
     * 租户ID
     */
    var tenantId: String? = null,
    var sessionId: String? = null,
    /**
     *appid
     */
    var appid: String? = null,
    /**
     * 坐席号
     */
    var agentNo: String? = null,
    /**
     * 技能组
     */
    var agentSkill: String? = null,
    /**
     * 手机号
     */
    var phone: String? = null,
    var iccid: String? = null,
    var unionID: String? = null,
    var inviteFlag: Boolean? = null,
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * URL
     */
    var url: String? = null,
    /**
     * 跟踪ID
     */
    var traceId: String? = null,
    /**
     * 昵称
     */
    var nickname: String? = null,
    /**
     * 系统名称
     */
    var osName: String? = null,
    /**
     * 终端类型
     */
    var browser: String? = null,
    /**
     * 满意度
     */
    var satisfactionFlag: Boolean? = null
    ) {

    /**
     * 将非空字段拼接为 key=value&... 形式的查询串
     */
    fun getQueryStr():String {
        // The order of the checks below fixes the parameter order; for example, with only tenantId
        // "t 1" and phone "138" set, the result is "tenantId=t+1&phone=138".
        val query = StringBuilder()
        if (visitorId != null) {
            query.append("visitorId=").append(enc(visitorId)).append("&")
        }
        if (tenantId != null) {
            query.append("tenantId=").append(enc(tenantId)).append("&")
        }
        if (sessionId != null) {
            query.append("sessionId=").append(enc(sessionId)).append("&")
        }
        if (appid != null) {
            query.append("appid=").append(enc(appid)).append("&")
        }
        if (agentNo != null) {
            query.append("agentNo=").append(enc(agentNo)).append("&")
        }
        if (agentSkill != null) {
            query.append("agentSkill=").append(enc(agentSkill)).append("&")
        }
        if (phone != null) {
            query.append("phone=").append(enc(phone)).append("&")
        }
        if (iccid != null) {
            query.append("iccid=").append(enc(iccid)).append("&")
        }
        if (unionID != null) {
            query.append("unionID=").append(enc(unionID)).append("&")
        }
        // Boolean flags are appended without encoding, as true or false.
        if (inviteFlag != null) {
            query.append("inviteFlag=").append(inviteFlag).append("&")
        }
        if (title != null) {
            query.append("title=").append(enc(title)).append("&")
        }
        if (url != null) {
            query.append("url=").append(enc(url)).append("&")
        }
        if (traceId != null) {
            query.append("traceId=").append(enc(traceId)).append("&")
        }
        if (nickname != null) {
            query.append("nickname=").append(enc(nickname)).append("&")
        }
        if (osName != null) {
            query.append("osName=").append(enc(osName)).append("&")
        }
        if (browser != null) {
            query.append("browser=").append(enc(browser)).append("&")
        }
        if (satisfactionFlag != null) {
            query.append("satisfactionFlag=").append(satisfactionFlag).append("&")
        }
        // Every appended pair ends with an ampersand, so removing the last character drops the
        // trailing separator; the emptiness check avoids deleteCharAt(-1) when nothing was set.
        if (query.isNotEmpty()) {
            query.deleteCharAt(query.length - 1)
        }
        return query.toString()
    }

    /**
     * Form encoding turns a space into "+" and "&" or "=" into %26 or %3D, so a value cannot split
     * a pair; null becomes an empty string before encoding.
     */
    private fun enc(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")
}
