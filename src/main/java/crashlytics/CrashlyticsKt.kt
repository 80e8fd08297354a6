package crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The receiver is not used. The result comes from FirebaseCrashlytics.getInstance() alone.
 */
fun Firebase.crashlytics() = FirebaseCrashlytics.getInstance()

/**
 * Runs init once, right away, on a new builder that wraps this receiver.
 */
fun FirebaseCrashlytics.configureKeys(init: CrashlyticsKeyBuilder.() -> Unit) =
        init(CrashlyticsKeyBuilder(this))
