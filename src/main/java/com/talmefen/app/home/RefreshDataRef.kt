/*
 * Callback with no arguments that makes the home fragment reload its data.
 */
package com.talmefen.app.home

internal class RefreshDataRef(
    private val receiver: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        receiver.refreshData()
    }
}
