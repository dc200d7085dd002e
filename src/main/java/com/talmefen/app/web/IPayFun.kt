/*
 * Lets web-driven code start a payment without depending on the hosting activity.
 */
package com.talmefen.app.web

import com.talmefen.app.home.bean.PayInfoBean

/**
 * @desc：支付方法
 */
interface IPayFun {

    fun pay(bean: PayInfoBean)

}
