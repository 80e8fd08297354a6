package logging

import timber.log.Timber

/** Logs a failure that the screen only reports (the shopping notification edit sheet's delete). */
fun Throwable.logError() = Timber.e(this)
