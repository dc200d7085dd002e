/*
 * Closes the owner fragment's loading dialog when this callback runs.
 */
package com.talmefen.app.home

internal class RunCertificationCloseLoading(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        owner.closeLoadingDialog()
    }
}
