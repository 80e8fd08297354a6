package com.dorrivan.kream.util

import com.dorrivan.kream.retrofit.ErrorBody

/*
 * Written from their callers (the product detail view model's collectors): the error helpers in
 * the forms they call them, handing on to ErrorUtilsKt's.
 */

/** The server's error body of a failed call (fromThrowable). */
fun Throwable.parseError(): ErrorBody? = fromThrowable()

/** handleError with its custom handler under the name onCustomError (true: handled here). */
fun ErrorBody?.handleError(onCustomError: (ErrorBody?) -> Boolean) = handleError(errorHandler = onCustomError)

fun Long?.longOrZero(): Long = this ?: 0L
