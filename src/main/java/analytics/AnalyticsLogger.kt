/*
 * Forwards log messages, exceptions, a user id and custom key-value pairs to the Firebase
 * Crashlytics singleton, which is fetched again on each call.
 */
package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object AnalyticsLogger {

    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Asks Crashlytics to send any unsent reports right after recording the exception.
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    fun setUserId(cuid: String) {
        FirebaseCrashlytics.getInstance().setUserId(cuid)
    }

    fun setUserProperty(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
