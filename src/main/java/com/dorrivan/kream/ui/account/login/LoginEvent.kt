/*
 * Events the login screen reacts to once: navigation targets, progress bar visibility and
 * failures. The sealed set lets a `when` over them be exhaustive.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo

sealed interface LoginEvent {
    /**
     * The auth info may be null, so signup can open without it.
     */
    data class NavigateSignup(val socialLoginAuthInfo: SocialLoginAuthInfo?) : LoginEvent
    data object NavigateComplete : LoginEvent
    data object NavigateFindEmail : LoginEvent
    data object NavigateFindPassword : LoginEvent
    data object NavigateAppleLogin : LoginEvent
    data class VisibleProgressBar(val visible: Boolean) : LoginEvent
    data class LoginFailed(val e: Throwable) : LoginEvent
}
