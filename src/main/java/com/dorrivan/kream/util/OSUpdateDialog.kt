/*
 * Shows an OS update dialog that cannot be cancelled and is kept in manager.currentDialog while it
 * is shown. Confirming tries to open the system update settings and then kills the app's own
 * process.
 */
package com.dorrivan.kream.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

internal fun showOSUpdateDialog(
    manager: AppUpdateManager,
    activity: AppCompatActivity,
) {
    manager.currentDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.osUpdateTitle)
            .setMessage(R.string.osUpdateMessage)
            .setPositiveButton(R.string.confirm) { _, _ ->
                try {
                    activity.startActivity(Intent("android.settings.SYSTEM_UPDATE_SETTINGS"))
                } catch (e: Exception) {
                    Timber.e(e)
                }
                android.os.Process.killProcess(android.os.Process.myPid())
            }
            .setOnDismissListener { manager.currentDialog = null }
            .setCancelable(false)
            .show()
}
