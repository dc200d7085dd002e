package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.network.BaseResponse

/**
当前设备套餐列表
 */
suspend fun getCurrentCardPackageRequest(sn: String): BaseResponse<PromotionBillPackageListBean> =
    HttpRequestManger.apiService.deviceQueryPackagesThis(sn)
