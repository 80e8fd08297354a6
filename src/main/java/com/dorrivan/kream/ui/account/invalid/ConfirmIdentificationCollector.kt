/*
 * Handles each result of a flow of users. On success it stores the user through the app singleton
 * and posts Finish. On failure it converts the throwable and passes it to handleError.
 */
package com.dorrivan.kream.ui.account.invalid

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ConfirmIdentificationCollector(
    private val container: SimpleSyntax<Unit, InvalidEvent>,
) : FlowCollector<Result<User>> {

    override suspend fun emit(value: Result<User>) {
        // `with(container)` lets `postSideEffect` and `handleError` run against the Orbit syntax
        // scope.
        with(container) {
            value
                .onSuccess { user ->
                    KreamApp.instance.updateMe(user)
                    postSideEffect(InvalidEvent.Finish)
                }.onFailure { throwable ->
                    handleError(fromThrowable(throwable))
                }
        }
    }
}
