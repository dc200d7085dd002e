/*
 * Wraps the login and account API calls as suspend functions, each running its call to
 * HttpRequestManger's API service inside the inherited net block so callers get a RepResult. Calls
 * that need structured input first build a Gson JsonObject, turn it into a string and send it as
 * an application/json RequestBody. The repository holds no state of its own, so each call builds
 * its own body and the calls can be made in any order.
 */
package com.talmefen.app.splash.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.login.bean.TokenBean
import com.talmefen.app.login.bean.WechatBindUserPhoneParam
import com.talmefen.app.login.bean.WechatLoginBean
import com.talmefen.app.login.bean.WechatLoginParam
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class TokenRepository : BaseRepository() {
    /**
     * Sends no parameters. The service call alone decides what is refreshed.
     */
    suspend fun refresh(): RepResult<TokenBean> {
        return net { HttpRequestManger.getApiService().refreshToken() }
    }

    /**
     * 通过阿里云获取手机号
     */
    suspend fun aliYunGetMobile(accessToken: String): RepResult<TokenBean> {
        return net { HttpRequestManger.getApiService().aliyunGetMobile(accessToken) }
    }

    /**
     * The phone number is passed through unchanged, with no format check here.
     */
    suspend fun getVerificationCode(phoneNum: String): RepResult<Any> {
        return net { HttpRequestManger.getApiService().getVerificationCode(phoneNum) }
    }

    //登录
    suspend fun getToken(phone: String, code: String): RepResult<TokenBean> {
        // The keys are the JSON field names the endpoint reads, so getToken("123", "456") sends
        // {"phoneNo":"123","verificationCode":"456"}.
        val params = JsonObject()
        params.addProperty("phoneNo", phone)
        params.addProperty("verificationCode", code)
        // The media type has no charset, so OkHttp encodes the string as UTF-8.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        return net { HttpRequestManger.getApiService().getToken(requestBody) }
    }

    //注销
    suspend fun logout(): RepResult<Any> {
        return net { HttpRequestManger.getApiService().logout() }
    }

    //注销账号
    suspend fun logoff(): RepResult<Any> {
        return net { HttpRequestManger.getApiService().cancellation() }
    }

    /**
     * APP微信登录，返回用户信息
     */
    suspend fun appLoginByWechat(param: WechatLoginParam): RepResult<WechatLoginBean> {
        // Optional profile fields are added only when non-null and non-blank. The body therefore
        // leaves those keys out rather than sending empty strings, so a city of "  " is not sent
        // at all.
        val params = JsonObject()
        if (!param.city.isNullOrBlank()) {
            params.addProperty("city", param.city)
        }
        if (!param.country.isNullOrBlank()) {
            params.addProperty("country", param.country)
        }
        if (!param.headImgUrl.isNullOrBlank()) {
            params.addProperty("headImgUrl", param.headImgUrl)
        }
        if (!param.province.isNullOrBlank()) {
            params.addProperty("province", param.province)
        }
        if (!param.wxNickname.isNullOrBlank()) {
            params.addProperty("wxNickname", param.wxNickname)
        }
        // wxUnionId is always written, even when empty or blank, unlike the optional fields around
        // it.
        params.addProperty("wxUnionId", param.wxUnionId)


        if (!param.wxOpenId.isNullOrBlank()) {
            params.addProperty("wxOpenId", param.wxOpenId)
        }
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        return net {
            HttpRequestManger.getApiService().appLoginByWechat(
                requestBody
            )
        }
    }


    /**
     * APP微信绑定手机号
     */
    suspend fun appWechatBindUserPhone(param: WechatBindUserPhoneParam): RepResult<TokenBean> {
        val params = JsonObject()
        // The verification code, phone and login id are always sent. thirdPartyInfoId is included
        // only when it has non-blank text.
        params.addProperty("verificationCode", param.verificationCode)
        params.addProperty("userPhone", param.userPhone)
        params.addProperty("thirdPartyWechatLoginId", param.thirdPartyWechatLoginId)
        if (!param.thirdPartyInfoId.isNullOrBlank()) {
            params.addProperty("thirdPartyInfoId", param.thirdPartyInfoId)
        }
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        return net {
            HttpRequestManger.getApiService().appWechatBindUserPhone(
                requestBody
            )
        }
    }

    /**
     * 微信解绑
     */
    suspend fun appWechatUnbind(phoneNum: String): RepResult<Any> {
        // The body carries only the phone number, under the key userPhone.
        val params = JsonObject()
        params.addProperty("userPhone", phoneNum)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        return net { HttpRequestManger.getApiService().appWechatUnbind(requestBody) }

    }
}
