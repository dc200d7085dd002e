/*
 * Resets the dialog check manager's begin time and sets its show-dialog flag to false.
 */
package com.talmefen.app.home

internal class ShowDialogCheckAction(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        fragment.mHomeDialogCheckManager.apply {
            resetBeginTime()
            setShowDialogFlag(false)
        }
    }
}
