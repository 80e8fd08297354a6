/*
 * Yields a string for an Activity, or null; Airbridge exposes an instance only once initialized.
 */
package co.ab180.airbridge

import android.app.Activity

@Suppress("unused")
interface AirbridgeLifecycleIntegration {
    fun getDataString(activity: Activity): String?
}
