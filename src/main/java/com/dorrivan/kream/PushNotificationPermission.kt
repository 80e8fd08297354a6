/*
 * Asks for the POST_NOTIFICATIONS permission through PermissionManager, and on denial shows a
 * dialog whose confirm button asks again through KreamApp.requestPushPermissionFor. Any exception
 * thrown while building or sending the request is caught and dropped, so the caller never sees a
 * failure.
 */
package com.dorrivan.kream

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.eazypermissions.dsl.PermissionManager
import com.dorrivan.kream.util.runOnAppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import permissionrequest.PermissionRequestBuilder
import permissionresult.PermissionResult

fun requestPushNotificationPermission(kreamApp: KreamApp, activity: AppCompatActivity) {
    try {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val request = PermissionRequestBuilder()
        request.requestCode = 1001
        // Only a Denied result reacts; any other result does nothing.
        request.resultCallback = { result ->
            if (result is PermissionResult.Denied) {
                kreamApp.runOnAppCompatActivity {
                    // The dialog is built on the passed activity, inside the block handed to
                    // runOnAppCompatActivity.
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.push_permission_dialog_message)
                        .setPositiveButton(R.string.push_permission_dialog_confirm) { _, _ ->
                            KreamApp.requestPushPermissionFor(kreamApp, activity)
                        }
                        .show()
                }
            }
        }
        // Both fields were set just above, so these checks pass and the !! below cannot throw.
        requireNotNull(request.requestCode) { "No request code specified." }
        requireNotNull(request.resultCallback) { "No result callback found." }
        PermissionManager.requestPermissions(
            activity,
            request.requestCode!!,
            request.resultCallback!!,
            *permissions
        )
    } catch (e: Exception) {
        // Failures of the permission request are ignored
    }
}
