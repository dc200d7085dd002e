/*
 * Opens the package list page for the owner's activity and its current flow tab on each call.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class CreateObserverSevenPackageList(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        DataBuyHelper.goToPackageListPage(owner.mActivity, owner.mCurrentFlowTab)
    }
}
