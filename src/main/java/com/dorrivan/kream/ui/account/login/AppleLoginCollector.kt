/*
 * Turns the result of an Apple sign-in exchange into login side effects on the Orbit syntax. Each
 * emitted value first hides the progress bar. It then completes the social login through the view
 * model, sends the user to signup with the Apple ID token and auth code given at construction, or
 * posts the failure.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AppleLoginCollector(
    private val container: SimpleSyntax<LoginState, LoginEvent>,
    private val model: LoginViewModel,
    private val appleIdToken: String,
    private val appleAuthCode: String
) : FlowCollector<Result<SocialLoginCredential>> {
    override suspend fun emit(value: Result<SocialLoginCredential>) {
        // The progress bar is hidden before branching, so it clears on success and on failure
        // alike.
        container.postSideEffect(LoginEvent.VisibleProgressBar(false))

        if (value.isSuccess) {
            val credential = value.getOrThrow()
            // An incomplete credential leads to signup instead. A missing email or uid becomes an
            // empty string, and a missing provider falls back to "apple".
            if (credential.isComplete()) {
                model.completeSocialLogin(container, credential, "apple")
            } else {
                container.postSideEffect(
                    LoginEvent.NavigateSignup(
                        SocialLoginAuthInfo(
                            email = credential.getEmailValue().orEmpty(),
                            authId = credential.getSocialAuthUidValue().orEmpty(),
                            authType = credential.getSocialAuthProviderValue() ?: "apple",
                            idToken = appleIdToken,
                            authorizationCode = appleAuthCode
                        )
                    )
                )
            }
        }

        value.exceptionOrNull()?.let {
            container.postSideEffect(LoginEvent.LoginFailed(it))
        }
    }
}
