package devlog

import timber.log.Timber

/*
 * The development build's debug output of a failed load (the shopping notification page, dev flavour
 * only; written from its caller): the failure described and logged.
 */

fun describe(throwable: Throwable): String = throwable.stackTraceToString()

fun showDebug(message: String, title: String?) {
    Timber.d("%s%s", title?.let { "$it: " } ?: "", message)
}
