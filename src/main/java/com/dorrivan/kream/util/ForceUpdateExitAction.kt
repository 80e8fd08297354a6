/*
 * Function object that closes the app: it marks the activity as cancelled, finishes its task
 * affinity and ends the process with status 0.
 */
package com.dorrivan.kream.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

internal class ForceUpdateExitAction(
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
        exitProcess(0)
    }
}
