package app.chucker

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic

/**
 * Minimal stub of the Chucker launcher; every call is a no-op.
 */
object ChuckerLauncher {
    /**
     * Always false, so callers that check it never launch the inspector.
     */
    val isEnabled: Boolean = false

    @JvmStatic
    fun prepare(context: Context) {
        // no-op
    }

    @JvmStatic
    fun createLaunchIntent(context: Context): Intent = Intent()

    fun reset() {
        // no-op
    }
}
