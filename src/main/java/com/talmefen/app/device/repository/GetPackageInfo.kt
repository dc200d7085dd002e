package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

/**套餐详情**/
suspend fun packageInfoRequest(requestBody: RequestBody): BaseResponse<PackageInfoBean?> =
    HttpRequestManger.apiService.devicePackageInfo(requestBody)
