package crashlytics

import crashlytics.i_2
import yh.d_2

/**
 * The receiver is not used. The result comes from i_2.d() alone.
 */
fun d_2.crashlytics() = i_2.d()

/**
 * Runs init once, right away, on a new builder that wraps this receiver.
 */
fun i_2.configureKeys(init: CrashlyticsKeyBuilder.() -> Unit) =
        init(CrashlyticsKeyBuilder(this))
