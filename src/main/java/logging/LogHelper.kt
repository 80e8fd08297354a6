package logging

import android.util.Log

/** The debug log of a caught exception (written from its callers, the storage seller application's handlers). */
object LogHelper {
    fun d(e: Throwable) {
        Log.d("LogHelper", e.message, e)
    }
}
