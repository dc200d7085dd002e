package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.milarix.basemvvm.network.BaseResponse

/**
查询不降速套餐
 */
suspend fun getSpeedPackageRequest(sn: String, effectType: String): BaseResponse<PromotionPackageBean> =
    HttpRequestManger.apiService.deviceGetSpeedPackage(sn, effectType)
