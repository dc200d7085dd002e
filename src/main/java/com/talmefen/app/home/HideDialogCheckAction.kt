/*
 * Resets the home dialog check manager's begin time and sets its show-dialog flag to true.
 */
package com.talmefen.app.home

internal class HideDialogCheckAction(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        fragment.mHomeDialogCheckManager.apply {
            resetBeginTime()
            setShowDialogFlag(true)
        }
    }
}
