/*
 * Opens the package list page with the fragment's activity and flow tab, both read at invocation
 * time.
 */
package com.talmefen.app.home

import com.talmefen.app.home.helper.DataBuyHelper

internal class GoToPackageListFromObserver8(private val fragment: HomeMlFragment): () -> Unit {
    override fun invoke() {
        DataBuyHelper.goToPackageListPage(fragment.mActivity, fragment.mCurrentFlowTab)
    }
}
