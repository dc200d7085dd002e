/*
 * Wraps a nullable integer flag read through preWrite.
 */
package com.talmefen.app.card.bean

data class EmptyFlagBean(
    val emptyFlag: Int?
){

    /**
     * 是否支持预写
     * @return Boolean
     */
    fun preWrite(): Boolean{
        // Null or any value other than 1 gives false.
        return emptyFlag == 1
    }

}
