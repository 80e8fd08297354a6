package com.dorrivan.kream.util

import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.AppResources.StringIds
import com.google.android.material.dialog.MaterialAlertDialogBuilder

private fun showUpdateErrorDialog(
    manager: AppUpdateManager,
    activity: AppCompatActivity,
    cancelable: Boolean,
    onConfirm: () -> Unit,
) {
    manager.currentDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(StringIds.updateErrorTitle)
            .setMessage(StringIds.updateErrorMessage)
            .setPositiveButton(StringIds.confirm) { _, _ -> onConfirm() }
            .setOnDismissListener {
                // Dismissing during a recommended update resets popupType to None. Other popup
                // types are kept, so a forced flow stays active.
                if (manager.popupType == AppUpdateManager.UpdatePopupType.RecommendApp) {
                    manager.popupType = AppUpdateManager.UpdatePopupType.None
                }
                manager.currentDialog = null
            }
            .setCancelable(cancelable)
            .show()
}

private object NoOpUpdateErrorAction : () -> Unit {
    override fun invoke() = Unit
}
