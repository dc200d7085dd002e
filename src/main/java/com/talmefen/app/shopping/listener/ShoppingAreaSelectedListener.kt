/*
 * Callback for address rows: select and edit pass a nullable bean, while delete passes only an id.
 */
package com.talmefen.app.shopping.listener

import com.talmefen.app.shopping.bean.ShoppingAddressBean

interface ShoppingAreaSelectedListener {
    //选择地址
    fun selectAddress(bean: ShoppingAddressBean?)
    //修改地址
    fun updateAddress(bean: ShoppingAddressBean?)
    //删除地址
    fun deletedAddress(id: String)
}
