/*
 * Function object that asks the manager for a cancelable update error dialog.
 */
package com.dorrivan.kream.util

internal class RecommendUpdateDialogAction(
    private val manager: AppUpdateManager,
) : () -> Unit {
    override fun invoke() = manager.showUpdateErrorDialog(true)
}
