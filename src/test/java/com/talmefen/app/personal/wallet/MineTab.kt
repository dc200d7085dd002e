package com.talmefen.app.personal.wallet

import com.talmefen.app.host.AppHost

/**
 * "我的" tab, pulled down once as a user does to refresh it: the layout's own refresh listener
 * loads the server's tiles and the balance (the tab's start-up refresh is another helper's job).
 */
fun AppHost.mineTab(): AppHost {
    tap("navigation_mine")
    swipe("personal_refresh_layout")
    settle()
    return this
}
