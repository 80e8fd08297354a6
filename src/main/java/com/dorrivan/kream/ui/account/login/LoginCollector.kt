/*
 * Collects email login results. Each value hides the progress bar, then a success goes to the view
 * model's login handler and a failure is posted as LoginFailed.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.UserCredential
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoginCollector(
    private val container: SimpleSyntax<LoginState, LoginEvent>,
    private val model: LoginViewModel
) : FlowCollector<Result<UserCredential>> {
    override suspend fun emit(value: Result<UserCredential>) {
        container.postSideEffect(LoginEvent.VisibleProgressBar(false))
        if (value.isSuccess) {
            model.handleLoginSuccess(container, value.getOrThrow())
        }

        // A Result holds either a value or an exception, so exactly one of the two branches runs
        // per emit.
        value.exceptionOrNull()?.let {
            container.postSideEffect(LoginEvent.LoginFailed(it))
        }
    }
}
