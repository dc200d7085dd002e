/*
 * Lets request and BaseRepository.net treat any reply shape alike: they check isSucces, then read
 * either the data or the code and message.
 */
package com.milarix.basemvvm.network;

/**
 * 服务器返回数据的基类：各接口的返回类继承它，说明自己怎样算成功、码、数据和提示文字。
 */
public abstract class BaseResponse<T> {

    /** 请求是否成功（由服务器的码决定） */
    public abstract boolean isSucces();

    public abstract String getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();

    /** token 是否已失效 */
    public abstract boolean tokenIsInvalid();
}
