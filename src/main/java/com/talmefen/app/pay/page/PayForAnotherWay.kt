/*
 * Lists the two ways of paying for another: WeChat or Alipay.
 */
package com.talmefen.app.pay.page

/**
 * 代付方式：支付宝或微信
 */
enum class PayForAnotherWay {
    WECHAT,ALIPAY
}
