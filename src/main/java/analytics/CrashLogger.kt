package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Written from its caller (the 95 inventory item page's view model): an exception worth knowing of
 * that does not crash the app goes to the crash reporter as a recorded, non-fatal exception.
 */
object CrashLogger {
    fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
