/*
 * In-memory tip price cache for the whole process, keyed by strings from generateKey and used
 * through getValue and setValue.
 */
package com.talmefen.app.promotion.helper

/***
 * 套餐列表特殊标签价格缓存.
 */
object PackageListTipHelper {
    /***
     * key : preCharge + packageIds(List<String>)
     */
    private val mTipMap = mutableMapOf<String, String>()

    /***
     * 根据key取相关tip.
     */
    fun getValue(key: String?): String?{
        if(key.isNullOrBlank()){
            return null
        }
        return mTipMap[key]
    }

    /***
     * 缓存相关key value.   k:preCharge+packageIds(List<String>)组成的key  v:对应特殊标签价格
     */
    fun setValue(key: String?, value: String?){
        // Blank keys or values are ignored, so an entry can be overwritten but never cleared.
        if(key.isNullOrBlank() || value.isNullOrBlank()){
            return
        }
        mTipMap[key] = value
    }

    /***
     * 由是否预充值与套餐id列表拼出缓存key.
     */
    fun generateKey(preCharge: Boolean, list: List<String>?): String{
        // For example, true with [a, b] gives "truea,b", and a null list gives "truenull".
        return "$preCharge" + list?.joinToString(",")
    }

}
