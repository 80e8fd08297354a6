/*
 * Builds the shared update error dialog, whose confirm button runs the caller's action. The
 * cancelable flag decides whether back presses or outside taps may dismiss it.
 * NoOpUpdateErrorAction is an action that does nothing.
 */
package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal fun showUpdateErrorDialog(
    manager: AppUpdateManager,
    activity: AppCompatActivity,
    cancelable: Boolean,
    onConfirm: () -> Unit,
) {
    manager.currentDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.updateErrorTitle)
            .setMessage(R.string.updateErrorMessage)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .setOnDismissListener {
                // Dismissing the dialog ends a recommended-update popup by resetting popupType to
                // None, while other popup types keep their value.
                if (manager.popupType == AppUpdateManager.UpdatePopupType.RecommendApp) {
                    manager.popupType = AppUpdateManager.UpdatePopupType.None
                }
                manager.currentDialog = null
            }
            .setCancelable(cancelable)
            .show()
}

internal object NoOpUpdateErrorAction : () -> Unit {
    override fun invoke() = Unit
}
