/*
 * Fetches commission amounts, paged commission and withdrawal-record lists, and submits withdrawal
 * requests through the shared API service. Each call runs inside the base class's net block and
 * comes back as a RepResult.
 */
package com.talmefen.app.personal.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.CommissionListBean
import com.talmefen.app.personal.bean.CommissionMoney
import com.talmefen.app.personal.bean.WithdrawalRecordListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class CommissionRepository : BaseRepository() {
    /**
     * Page size for both paged list requests; the caller supplies currentPage and it is passed
     * through unchanged.
     */
    val size = 10

    /** 获取佣金金额明细列表 */
    suspend fun getCommissionList(currentPage: Int): RepResult<CommissionListBean> =
        net { HttpRequestManger.getApiService().getCommissionList(currentPage, size) }

    /** 佣金页面获取金额 */
    suspend fun getCommissionMoney(): RepResult<CommissionMoney> =
        net { HttpRequestManger.getApiService().getCommissionMoney() }

    /** 提现记录 */
    suspend fun getWithdrawalRecordList(currentPage: Int): RepResult<WithdrawalRecordListBean> =
        net { HttpRequestManger.getApiService().getWithdrawalRecordList(currentPage, size) }

    /**
     * 提现申请
     * @param alipayAccount 支付宝账号
     * @param alipayName 支付宝姓名
     * @param phoneNo 手机号
     * @param withdrawAmount 提现金额
     */
    suspend fun withdrawal(
        alipayAccount: String?,
        alipayName: String?,
        phoneNo: String?,
        withdrawAmount: Int,
    ): RepResult<Any> {
        // JSON keys match the parameter names, and the nullable strings are added as they are.
        val jsonObject = JsonObject().apply {
            addProperty("alipayAccount", alipayAccount)
            addProperty("alipayName", alipayName)
            addProperty("phoneNo", phoneNo)
            // Added as a JSON number, so 100 is sent as "withdrawAmount":100, not as a string.
            addProperty("withdrawAmount", withdrawAmount)
        }
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // The response content is typed Any, so callers can only inspect success or failure.
        return net { HttpRequestManger.getApiService().withdrawal(body) }
    }
}
