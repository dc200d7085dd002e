/*
 * Keeps one category choice for a card number, shared process-wide. Each saveData overwrites the
 * previous entry and restarts its one-second lifetime.
 */
package com.talmefen.app.device.helper

import com.talmefen.app.type.GeneralCategory

object CategoryCacheHelper {

    private var mCategoryCache: CategoryCache? = null

    private var mTime:Long = 0L

    private const val CACHE_TIME = 1_000L


    fun saveData(cardNum:String,categoryBean: GeneralCategory){
        mTime = System.currentTimeMillis()
        mCategoryCache =  CategoryCache(cardNum,categoryBean)
    }


    fun getData(cardNum: String):GeneralCategory?{
        mCategoryCache?.let {
            // The card number must match, and the entry must be less than CACHE_TIME old. For
            // example, if it was saved at 5000 ms, a read at 5999 returns it and a read at 6000
            // returns null.
            if(it.cardNum == cardNum&& (System.currentTimeMillis() - mTime)<CACHE_TIME){
                return it.categoryBean
            }
        }
        return null
    }

}
