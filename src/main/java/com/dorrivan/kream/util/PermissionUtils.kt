/*
 * Asks for the camera permission and runs onGranted once it is granted; otherwise it shows a retry
 * dialog or a dialog that leads to the app's settings page. The request is built and given
 * CAMERA_REQUEST_CODE and a result callback. It is then checked and handed to PermissionManager
 * with the permission array.
 */
package com.dorrivan.kream.util

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.fragment.app.Fragment
import com.eazypermissions.dsl.PermissionManager
import com.dorrivan.kream.BuildConfig
import com.dorrivan.kream.R

const val CAMERA_REQUEST_CODE = 1001

fun Fragment.takePictureWithPermission(onGranted: () -> Unit) {
    val permissions = arrayOf(Manifest.permission.CAMERA)
    val request = h9.a_2()
    request.c(CAMERA_REQUEST_CODE)
    request.d {
        // Starts the whole flow again with a fresh request. Its (DialogInterface, Int) signature
        // lets it be passed as a method reference.
        fun retryRequest(dialog: DialogInterface, which: Int) {
            takePictureWithPermission(onGranted);
        }

        fun openAppSettings(context: Context, dialog: DialogInterface, which: Int) {
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI makes the settings screen open on this app's own detail page.
            intent.data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
            context.startActivity(intent)
        }
        when (it) {
            // Granted
            is e9.a_2.c_2 -> onGranted.invoke()
            // Nothing to do for this result
            is e9.a_2.a_3 -> Unit
            // Offer to request the permission again
            is e9.a_2.d_2 -> {
                // When the fragment has no context, no dialog is shown.
                context?.apply {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                            .J(R.string.permission_required)
                            .B(R.string.retry, ::retryRequest)
                            .O()
                }
            }
            // Permanently denied
            is e9.a_2.b_2 -> {
                context?.apply {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                            .m(R.string.permission_permanently_denied)
                            .r(R.string.cancel, null)
                            .B(R.string.settings) { dialog, which -> openAppSettings(this, dialog, which) }
                            .O()
                }
            }
        }
    }
    // Each check throws IllegalArgumentException with its message if the value is null, before
    // PermissionManager is reached.
    require(request.a() != null) { "No request code specified." }
    require(request.b() != null) { "No result callback found." }
    PermissionManager.e.a(this, request.a()!!, request.b()!!, *permissions)
}
