package logging

import timber.log.Timber

/**
 * The app's second log entry point: hands each entry on to Timber.
 */
object Logger2 {
    fun e(throwable: Throwable) = Timber.e(throwable)

    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun d(tag: String, message: String, throwable: Throwable) = Timber.tag(tag).d(throwable, message)

    fun log(message: String) = Timber.d(message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    /** The instance form GlideCacheResultCollector logs through (Logger2.instance.info/error). */
    val instance get() = this

    fun info(message: String) = Timber.i(message)

    fun error(message: String?) = Timber.e(message)
}
