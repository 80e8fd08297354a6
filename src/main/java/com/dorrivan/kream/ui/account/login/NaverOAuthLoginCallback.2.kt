/*
 * Implements the Naver OAuth callback that is handed to the token deletion call. Each of its three
 * outcomes posts LoginFailed through an intent on the view model.
 */
package com.dorrivan.kream.ui.account.login

import com.navercorp.nid.oauth.OAuthLoginCallback
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Reports the original login error whatever the outcome of the token deletion.
class NaverOAuthLoginCallback(
    private val model: LoginViewModel,
    private val e: Throwable
) : OAuthLoginCallback {
    /**
     * errorCode and message are ignored, and the event carries the stored throwable e.
     */
    override fun onError(errorCode: Int, message: String) {
        model.intent {
            postSideEffect(LoginEvent.LoginFailed(e))
        }
    }

    override fun onFailure(httpStatus: Int, message: String) {
        model.intent {
            postSideEffect(LoginEvent.LoginFailed(e))
        }
    }

    /**
     * Success here means only that the token was deleted, so the login itself is still reported as
     * failed.
     */
    override fun onSuccess() {
        model.intent {
            postSideEffect(LoginEvent.LoginFailed(e))
        }
    }

}
