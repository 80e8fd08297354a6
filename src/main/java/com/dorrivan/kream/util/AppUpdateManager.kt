package com.dorrivan.kream.util

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.data.config.ConfigRepository
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The app's update check: the config's android_version says which versions of the app and of the
 * OS are still served. A version below the minimum forces the update (or the OS update), one below
 * the current version recommends it; the update itself runs through Play's in-app update.
 */
class AppUpdateManager(
    @ApplicationContext private val context: Context,
    private val configRepository: ConfigRepository,
) {
    enum class UpdatePopupType { None, ForceOs, ForceApp, RecommendApp }

    var popupType = UpdatePopupType.None

    var currentDialog: AlertDialog? = null

    private val playUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    // A recommended (flexible) update downloads in the background; once downloaded it is installed
    // from the snack bar.
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            RecommendUpdateSnackBarAction(this)()
        }
    }

    fun checkUpdate() {
        val version = configRepository.config?.androidVersion
        val appVersion = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        popupType = when {
            version == null -> UpdatePopupType.None
            isLower(Build.VERSION.SDK_INT.toString(), version.minimumOsVersion) -> UpdatePopupType.ForceOs
            isLower(appVersion, version.minimumVersion) -> UpdatePopupType.ForceApp
            isLower(appVersion, version.currentVersion) -> UpdatePopupType.RecommendApp
            else -> UpdatePopupType.None
        }
    }

    fun getUpdatePopupType() = popupType

    fun isPopupShowing() = currentDialog?.isShowing == true

    fun dismissPopup() {
        currentDialog?.dismiss()
    }

    fun showForceOsUpdatePopup() = onActivity { showOSUpdateDialog(this, it) }

    fun showForceAppUpdatePopup() = onActivity { showForceUpdateDialog(this, it) }

    /**
     * A recommended update starts at once as a flexible update; a failure shows the cancelable
     * error dialog.
     */
    fun showRecommendAppUpdatePopup() = onActivity { activity ->
        startPlayUpdate(activity, AppUpdateType.FLEXIBLE, onFailure = RecommendUpdateDialogAction(this))
        popupType = UpdatePopupType.None
    }

    /**
     * Confirming the forced update starts the immediate update; a failure ends in the error dialog
     * that closes the app. The forced dialog's Confirm calls this while that dialog still shows (it
     * closes after its button's click), so this one does not wait for no dialog to show.
     */
    fun confirmForceUpdate() = KreamApp.app.runOnAppCompatActivity { activity ->
        startPlayUpdate(activity, AppUpdateType.IMMEDIATE, onFailure = ForceUpdateRetryAction(this, activity))
    }

    fun startUpdate() {
        playUpdateManager.registerListener(installListener)
        confirmForceUpdate()
    }

    fun stopUpdate() {
        playUpdateManager.unregisterListener(installListener)
    }

    fun completeInAppUpdate() {
        playUpdateManager.completeUpdate()
    }

    fun showDownloadCompleteSnackBar() = onActivity { activity ->
        Snackbar.make(activity.window.decorView, R.string.updateDownloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.restart) { ForceUpdateCompleteFunction(this)() }
            .show()
    }

    fun showUpdateErrorDialog(cancelable: Boolean, onConfirm: () -> Unit = NoOpUpdateErrorAction) = onActivity {
        com.dorrivan.kream.util.showUpdateErrorDialog(this, it, cancelable, onConfirm)
    }

    private fun startPlayUpdate(activity: Activity, type: Int, onFailure: () -> Unit) {
        playUpdateManager.registerListener(installListener)
        playUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                    info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                if (available && info.isUpdateTypeAllowed(type)) {
                    playUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(type))
                        .addOnFailureListener { onFailure() }
                } else {
                    onFailure()
                }
            }
            .addOnFailureListener { onFailure() }
    }

    // Only while no other update dialog shows.
    private fun onActivity(block: (AppCompatActivity) -> Unit) {
        if (!isPopupShowing()) KreamApp.app.runOnAppCompatActivity(block)
    }

    // Dotted versions compared part by part as numbers; a missing version is never lower.
    private fun isLower(version: String?, than: String?): Boolean {
        if (version == null || than == null) return false
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }
}
