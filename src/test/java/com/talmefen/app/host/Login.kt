package com.talmefen.app.host

import com.talmefen.stub.server.ApiServer

/** First launch through terms, guide and SMS login; returns the host on MainActivity. */
fun loggedIn(phone: String = "13800000000"): AppHost {
    val server = ApiServer.shared().apply { reset() }
    val host = AppHost(server).pointAppAtServer().launch()
    host.tap("rb_agree")
    host.tap("tv_agree")
    host.swipe("vp_guide")
    host.swipe("vp_guide")
    host.tap("tv_start")
    host.type("login_user", phone)
    host.tap("get_verification_code")
    host.type("login_sms_et", server.lastSmsCode(phone))
    host.tap("cb_agree_agreement")
    host.tap("tv_login")
    check(host.current!!.javaClass.simpleName == "MainActivity") { host.screen() }
    return host
}

/** Binds [iccid] as a user without a card does: "我的" → activities → the bind page → back on MainActivity. */
fun AppHost.bindCard(iccid: String): AppHost {
    tap("navigation_mine")
    tap("personal_fragment_act_img")
    check(current!!.javaClass.simpleName == "BindCardActivity") { screen() }
    type("iccid_input", iccid)
    tap("bind_card")
    check(current!!.javaClass.simpleName == "MainActivity") { screen() }
    return this
}
