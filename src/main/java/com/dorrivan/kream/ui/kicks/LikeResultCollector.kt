/*
 * Ignores successful like results. Each failure goes through the shared error handling with a
 * LikeErrorHandler bound to the view model.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class LikeResultCollector(
    private val model: KicksViewModel
): FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
      value.onFailure { cause->
          fromThrowable(cause).handleError(errorHandler = LikeErrorHandler(model))
      }
    }

}
