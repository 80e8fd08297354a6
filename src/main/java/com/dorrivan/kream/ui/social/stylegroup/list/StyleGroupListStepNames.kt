package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.handleError

// The names under which the style-group list's separate steps (HandleSideEffectReference, UpdateFollowCollector,
// UpdateLikeCollector) read the list's events and the error handling.

typealias StyleGroupListSideEffect = StyleGroupListEvent

/** An error body's handling under the argument name the collectors give the handler. */
internal fun ErrorBody?.handleError(handler: (ErrorBody?) -> Boolean) = handleError(errorHandler = handler)
