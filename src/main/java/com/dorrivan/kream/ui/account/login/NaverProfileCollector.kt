/*
 * Collects the credential result of a Naver login and routes it. A complete credential goes to the
 * view model's social login handler, and an incomplete one opens signup. A failure deletes the
 * Naver token, and that call's callback then reports the error.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import com.navercorp.nid.profile.data.NidProfileResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NaverProfileCollector(
    private val container: SimpleSyntax<LoginState, LoginEvent>,
    private val model: LoginViewModel,
    private val response: NidProfileResponse?
): FlowCollector<Result<SocialLoginCredential>> {
    override suspend fun emit(value: Result<SocialLoginCredential>) {
        // Runs before any branch, so the progress bar is hidden on success and failure alike.
        container.postSideEffect(LoginEvent.VisibleProgressBar(false))
        value.getOrNull()?.let { credential ->
            if (credential.isComplete()) model.handleSocialLogin(container, credential, "naver")
            else {
                // A missing email or uid becomes an empty string, and the provider falls back to
                // naver. The nickname and image come from the profile response, which may be null.
                SocialLoginAuthInfo(
                    email = credential.emailValue.orEmpty(),
                    uid = credential.socialAuthUidValue.orEmpty(),
                    provider = credential.socialAuthProviderValue ?: "naver",
                    nickname = response?.profile?.nickname,
                    profileImage = response?.profile?.profileImage
                ).run { container.postSideEffect(LoginEvent.NavigateSignup(info = this)) }
            }
        }
        // On failure the Naver token is deleted before the error is reported.
        value.exceptionOrNull()?.run {
            model.naverTokenApi.callDeleteTokenApi(NaverOAuthLoginCallback(model, this))
        }
    }
}
