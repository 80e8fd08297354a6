/*
 * When invoked, shows an update error dialog that cannot be cancelled and whose confirm button
 * exits the app through ForceUpdateExitAction.
 */
package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity

internal class ForceUpdateRetryAction(
    private val manager: AppUpdateManager,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        manager.showUpdateErrorDialog(false, ForceUpdateExitAction(activity))
    }
}
