package jk

import timber.log.Timber

/** The error log the older paged sources and the shopping notification page write a failure to (written from their calls): Timber's. */
object a_2 {
    fun d(e: Throwable) = Timber.e(e)
}
