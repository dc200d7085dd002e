/*
 * Opens the package list page from the owner fragment's activity, with the fragment's current flow
 * tab passed along.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class ProxyClickSmartNetSelectionPackages(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        DataBuyHelper.goToPackageListPage(owner.mActivity, owner.mCurrentFlowTab)
    }

}
