/*
 * Lists the outcomes of a network and domain check, each with a tip text read from string
 * resources once, when the enum is first initialized.
 */
package com.talmefen.app.common

import com.talmefen.app.R
import com.talmefen.app.utils.ResourceUtil

enum class DomainCheckType(val tips: String) {

    NET_UN_CONNECTION(ResourceUtil.getString(R.string.app_main_net_un_connection)),
    NET_UN_REACHABLE(ResourceUtil.getString(R.string.app_main_net_un_reachable)),
    NET_UN_USABLE_DOMAIN(ResourceUtil.getString(R.string.app_main_net_un_usable_domain)),
    NET_USABLE_DOMAIN(ResourceUtil.getString(R.string.app_main_net_usable_domain))

}
