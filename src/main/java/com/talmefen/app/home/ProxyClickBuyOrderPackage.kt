/*
 * Opens the package list page, using the owner fragment's activity and its current flow tab.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class ProxyClickBuyOrderPackage(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        DataBuyHelper.goToPackageListPage(owner.mActivity, owner.mCurrentFlowTab)
    }

}
