package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.AppResources.StringIds
import com.google.android.material.dialog.MaterialAlertDialogBuilder

private fun showForceUpdateDialog(
    manager: AppUpdateManager,
    activity: AppCompatActivity,
) {
    // Held on the manager while shown and cleared on dismiss. Not cancelable, so only confirm
    // closes it.
    manager.currentDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(StringIds.forceUpdateTitle)
            .setMessage(StringIds.forceUpdateMessage)
            .setPositiveButton(StringIds.confirm) { _, _ -> manager.confirmForceUpdate() }
            .setOnDismissListener { manager.currentDialog = null }
            .setCancelable(false)
            .show()
}
