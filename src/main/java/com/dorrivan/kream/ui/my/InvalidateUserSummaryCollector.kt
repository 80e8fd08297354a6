/*
 * For each result, calls handleUserSummaryError if it failed, then emits Unit on mutableEvents
 * whether or not it failed.
 */
package com.dorrivan.kream.ui.my

import kotlinx.coroutines.flow.FlowCollector

private class InvalidateUserSummaryCollector(private val model: MyViewModel) :
    FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        value.exceptionOrNull()?.run {
            model.handleUserSummaryError()
        }
        model.mutableEvents.emit(Unit)
    }
}
