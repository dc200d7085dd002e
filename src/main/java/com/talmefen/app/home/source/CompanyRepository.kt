/*
 * Fetches company contact and display settings from one of two endpoints, chosen by a build-time
 * flag. The newer endpoint's response is mapped into the older CompanyInfoBean, so callers get one
 * type either way.
 */
package com.talmefen.app.home.source

import com.talmefen.app.BuildConfig
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.CompanyInfoSecondBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class CompanyRepository : BaseRepository() {

    /**
     * Only a Success payload from the newer endpoint is converted, and an Error is returned
     * unchanged.
     */
    suspend fun getInfo(): RepResult<CompanyInfoBean?> {
        // BuildConfig values are fixed when the app is built, so a given build only ever calls one
        // of the two endpoints.
        return if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            // 调用新接口并映射到原本的 VO
            when (val res = net { HttpRequestManger.apiService.getCompanyInfoV2Second() }) {
                is RepResult.Success -> RepResult.Success(convertCompanyInfoSecondBeanToCompanyInfoBean(res.data))
                is RepResult.Error -> res
            }
        } else {
            // 保持原有旧接口不变
            net { HttpRequestManger.apiService.getCompanyInfoV2() }
        }
    }

    /**
     * A Success with no data stays null here rather than becoming an empty bean. Otherwise the
     * fields are copied across, with companyAddress becoming address and companyHotline becoming
     * officalTel.
     */
    private fun convertCompanyInfoSecondBeanToCompanyInfoBean(source: CompanyInfoSecondBean?): CompanyInfoBean? {
        if (source == null) {
            return null
        }
        // The newer response has no floating-window or jump fields, so with the flag on
        // floatingWindowOpen is always false and the three URLs are empty strings.
        return CompanyInfoBean(
            address = source.companyAddress,
            businessTel = source.businessTel,
            officalTel = source.companyHotline,
            minePageActivityImageUrl = source.minePageActivityImage,
            complaintsHotline = source.complaintsHotline,
            showMallShareButton = source.showMallShareButton,
            wechatWorkShow = source.wechatWorkShow,
            wechatWorkShowImageUrl = source.wechatWorkShowImageUrl,

            // 补齐新接口中缺失但原类依然保留的字段
            thirdJumpUrl = "",
            floatingWindowOpen = false,
            floatingWindowImageUrl = "",
            floatingWindowImageAdUrl = ""
        )
    }
}
