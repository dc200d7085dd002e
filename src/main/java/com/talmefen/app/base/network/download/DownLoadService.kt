/*
 * Declares a Retrofit GET that fetches the body at an absolute URL, sending the caller's value as
 * the RANGE header.
 */
package com.talmefen.app.base.network.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 *
 * Description: 下载service
 *
 */
interface DownLoadService {

    @GET
    fun download(@Header("RANGE") downParam: String, @Url url: String): Observable<ResponseBody>
}
