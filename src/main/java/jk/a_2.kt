package jk

import timber.log.Timber

/** The error log the shopping notification page writes a link that fails to open to (written from its caller): Timber's. */
object a_2 {
    fun d(throwable: Throwable) = Timber.d(throwable)
}
