package com.dorrivan.kream.util

import androidx.fragment.app.Fragment
import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Written from its caller (the storage-sell review, when its review fails to load again): the server's message (or
 * the app's retry text) in an alert whose retry runs [onRetry].
 */
fun Fragment.showErrorDialog(errorBody: ErrorBody?, onRetry: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(errorBody?.message ?: getString(R.string.msg_retry_server_connect))
        .setPositiveButton(R.string.error_dialog_retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
