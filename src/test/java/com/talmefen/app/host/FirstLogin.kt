package com.talmefen.app.host

import org.junit.Assert.assertEquals

/** A first launch's way to the login screen: terms agreed, the guide's three pages, "start". */
fun AppHost.throughTermsAndGuide(): AppHost {
    tap("rb_agree")
    tap("tv_agree")
    swipe("vp_guide")
    swipe("vp_guide")
    tap("tv_start")
    assertEquals("LoginActivity", current!!.javaClass.simpleName)
    return this
}

/** Logs in on the login screen with the SMS code the server stand-in issued, as a user would. */
fun AppHost.logIn(phone: String): AppHost {
    type("login_user", phone)
    tap("get_verification_code")
    type("login_sms_et", server.lastSmsCode(phone))
    tap("cb_agree_agreement")
    tap("tv_login")
    assertEquals(screen(), "MainActivity", current!!.javaClass.simpleName)
    return this
}
