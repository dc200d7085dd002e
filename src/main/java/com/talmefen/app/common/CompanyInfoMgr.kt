/*
 * Lazily loads company settings from the repository and caches them in a single process-wide
 * object for the rest of the app. Each public getter first fills the cache through getBean if it
 * is empty, then reads one field from the cached bean, falling back to an empty string or false
 * when nothing is cached. loadBeanData returns the whole cached bean instead of one field.
 */
package com.talmefen.app.common

import com.talmefen.app.home.source.CompanyRepository
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.base.result.RepResult

object CompanyInfoMgr {

    private val companyRepository = CompanyRepository()
    /**
     * Set only by the getters; a failed fetch leaves it null, so the next call to any getter
     * queries the repository again.
     */
    private var bean: CompanyInfoBean? = null

    suspend fun getComplaintsHotline(): String {
        if (bean == null)
            bean = getBean()
        return bean?.complaintsHotline ?: ""
    }

    suspend fun getShowMallShareButton(): Boolean {
        if (bean == null)
            bean = getBean()
        return bean?.showMallShareButton ?: false
    }

    suspend fun getActUrl(): String {
        if (bean == null)
            bean = getBean()
        return bean?.minePageActivityImageUrl ?: ""
    }

    suspend fun loadBeanData(): CompanyInfoBean? {
        if (bean == null)
            bean = getBean()
        return bean
    }

    suspend fun getThirdJumpUrl(): String {
        if (bean == null)
            bean = getBean()
        return bean?.thirdJumpUrl ?: ""
    }

    suspend fun getFloatingWindowOpen(): Boolean {
        if (bean == null)
            bean = getBean()
        return bean?.floatingWindowOpen ?: false
    }

    suspend fun getFloatingWindowImageUrl(): String {
        if (bean == null)
            bean = getBean()
        return bean?.floatingWindowImageUrl ?: ""
    }

    suspend fun getFloatingWindowImageAdUrl(): String {
        if (bean == null)
            bean = getBean()
        return bean?.floatingWindowImageAdUrl ?: ""
    }

    suspend fun getWechatWorkShow(): Boolean{
        if (bean == null)
            bean = getBean()
        return bean?.wechatWorkShow ?: false
    }

    suspend fun getWechatWorkShowImageUrl(): String {
        if (bean == null)
            bean = getBean()
        return bean?.wechatWorkShowImageUrl ?: ""
    }


    /**
     * Any result other than RepResult.Success becomes null, which the getters turn into their
     * defaults.
     */
    private suspend fun getBean(): CompanyInfoBean? {
        val result = companyRepository.getInfo()
        return if (result is RepResult.Success) {
            result.data
        } else {
            null
        }
    }
}
