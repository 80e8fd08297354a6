/*
 * Extension helpers on KreamApp. runOnAppCompatActivity hands the current activity to a block only
 * when that activity carries the BaseUiMarker marker. Update start and stop go to the manager
 * returned by appUpdateManager.get(). The general error alert builds on runOnAppCompatActivity.
 */
package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.base.BaseUiMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Runs [block] with the current activity, only if it is a [BaseUiMarker].
 */
fun KreamApp.runOnAppCompatActivity(block: (AppCompatActivity) -> Unit) {
    // takeIf yields null for any activity without the marker, so block is skipped; the cast then
    // assumes every marked activity is an AppCompatActivity.
    currentActivity?.takeIf { it is BaseUiMarker }
            ?.let { block(it as AppCompatActivity) }
}

fun KreamApp.startAppUpdate() {
    appUpdateManager.get().startUpdate()
}

fun KreamApp.stopAppUpdate() {
    appUpdateManager.get().stopUpdate()
}

fun KreamApp.showGeneralErrorAlert(title: String?, message: String?) =
        runOnAppCompatActivity {
            // Launching on Dispatchers.Main builds and shows the dialog on the main thread
            // whatever thread calls this; when no marked activity is current, nothing is shown.
            AppScope.launch(Dispatchers.Main) {
                MaterialAlertDialogBuilder(it).apply {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton(R.string.ok, null)
                }.show()
            }
        }
