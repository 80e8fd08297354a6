/*
 * A Material alert dialog that has no visibility state of its own: it stays on screen while the
 * caller keeps it in composition. So every path out, including the cancel button and a tap
 * outside, goes through onDismiss, and the caller must stop composing it there.
 */
package com.dorrivan.kream.ui.base

import android.content.Intent
import android.provider.Settings
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R

/**
 * Shown while the device is offline: dismiss, or open the system's network settings.
 */
@Composable
fun showNetworkSettingDialog(onDismiss: () -> Unit) {
    // Read during composition because a CompositionLocal can't be read inside the onClick lambda,
    // which is not composable.
    val context = LocalContext.current
    // The confirm button calls onDismiss before starting the wireless settings screen, so the
    // dialog is already asked to close when the user leaves the app.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.networkSettingMessage)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }) { Text(stringResource(R.string.networkSettingAction)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
    )
}
