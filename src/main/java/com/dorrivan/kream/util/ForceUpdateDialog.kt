/*
 * Shows a forced-update dialog that cannot be cancelled and whose only button calls
 * confirmForceUpdate. The dialog is kept in manager.currentDialog while it is shown.
 */
package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal fun showForceUpdateDialog(
    manager: AppUpdateManager,
    activity: AppCompatActivity,
) {
    manager.currentDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.forceUpdateTitle)
            .setMessage(R.string.forceUpdateMessage)
            .setPositiveButton(R.string.confirm) { _, _ -> manager.confirmForceUpdate() }
            .setOnDismissListener { manager.currentDialog = null }
            .setCancelable(false)
            .show()
}
