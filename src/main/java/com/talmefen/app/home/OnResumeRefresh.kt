/*
 * Each call asks the owner fragment to refresh its data.
 */
package com.talmefen.app.home

internal class OnResumeRefresh(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        owner.refreshData()
    }
}
