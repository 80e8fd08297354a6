package logging

import timber.log.Timber

/**
 * The app's log: hands each entry on to Timber.
 */
object Logger {
    fun e(throwable: Throwable) = Timber.e(throwable)

    fun d(throwable: Throwable) = Timber.d(throwable)

    fun d(message: String) = Timber.d(message)
    fun log(message: String) = Timber.d(message)
    /** The form the popular list's ExceptionLogger logs a failure by. */
    fun log(throwable: Throwable) = Timber.e(throwable)
    fun debug(message: String) = Timber.d(message)
    fun logError(throwable: Throwable) = Timber.e(throwable)

    /** The forms the app's web client logs by (BaseWebViewClient). */
    fun logMessage(message: String) = Timber.d(message)
    fun logException(throwable: Throwable) = Timber.e(throwable)
}
