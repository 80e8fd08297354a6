package report

import timber.log.Timber

/** Logs a failure that the screen only reports (the social notification page's delete). */
fun logException(throwable: Throwable) = Timber.e(throwable)
