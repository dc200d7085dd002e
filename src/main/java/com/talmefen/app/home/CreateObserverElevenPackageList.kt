/*
 * When invoked, opens the package list page from the owner fragment's activity, passing the
 * fragment's current flow tab.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class CreateObserverElevenPackageList(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        DataBuyHelper.goToPackageListPage(owner.mActivity, owner.mCurrentFlowTab)
    }
}
