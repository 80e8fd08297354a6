package com.dorrivan.kream.util

import com.dorrivan.kream.retrofit.ErrorBody

// The function form of ErrorUtilsKt's handleError that the search paging sources call
// (`handleError(body) { ... }`).

fun handleError(errorBody: ErrorBody?, errorHandler: ((ErrorBody?) -> Boolean)? = null) =
    errorBody.handleError(errorHandler = errorHandler)
