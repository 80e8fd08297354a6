package com.dorrivan.kream.util

import com.dorrivan.kream.retrofit.ErrorBody

// The function forms of ErrorUtilsKt's two extensions that the search paging sources call
// (`fromException(e)`, `handleError(body) { ... }`).

fun fromException(exception: Exception): ErrorBody? = exception.fromException()

fun handleError(errorBody: ErrorBody?, errorHandler: ((ErrorBody?) -> Boolean)? = null) =
    errorBody.handleError(errorHandler = errorHandler)

fun fromThrowable(throwable: Throwable): ErrorBody? = throwable.fromThrowable()
