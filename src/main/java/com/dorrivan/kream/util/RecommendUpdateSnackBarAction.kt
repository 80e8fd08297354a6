/*
 * Function object that asks the manager to show its download-complete snackbar.
 */
package com.dorrivan.kream.util

internal class RecommendUpdateSnackBarAction(
    private val manager: AppUpdateManager,
) : () -> Unit {
    override fun invoke() = manager.showDownloadCompleteSnackBar()
}
