/*
 * Callback with no arguments that opens the package list page for the home fragment's current flow
 * tab.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class BuyOrderPackageAction(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        DataBuyHelper.goToPackageListPage(
            fragment.mActivity,
            fragment.mCurrentFlowTab
        )
    }
}
