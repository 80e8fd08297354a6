// Stand-in for the Airbridge SDK's internal Logger (not served): info lines go to the Android log;
// LogInterceptor is the hook the SDK's reporter implements.
package co.ab180.airbridge.internal

import android.util.Log

object Logger {
    private const val TAG = "Airbridge"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    interface LogInterceptor {
        fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
    }
}
