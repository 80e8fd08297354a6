package jk

import timber.log.Timber

/** The debug log the popular list writes to (written from its caller): Timber's. */
object Logger {
    fun d(message: String) = Timber.d(message)
}
