/*
 * Sends the user to the package list page, using the owner's activity and current flow tab.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class OnViewCreatedPackageList(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        DataBuyHelper.goToPackageListPage(owner.mActivity, owner.mCurrentFlowTab)
    }
}
