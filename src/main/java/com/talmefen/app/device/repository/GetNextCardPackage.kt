package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

/**
下轮周期设备套餐列表
 */
suspend fun nextCardPackageRequest(requestBody: RequestBody): BaseResponse<PromotionBillPackageListBean> =
    HttpRequestManger.apiService.deviceQueryPackagesNext(requestBody)
