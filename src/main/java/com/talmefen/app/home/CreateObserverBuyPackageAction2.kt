/*
 * Callback with no arguments that opens the package list page, using the fragment's current flow
 * tab when run.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class CreateObserverBuyPackageAction2(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        DataBuyHelper.goToPackageListPage(
            fragment.mActivity,
            fragment.mCurrentFlowTab
        )
    }
}
