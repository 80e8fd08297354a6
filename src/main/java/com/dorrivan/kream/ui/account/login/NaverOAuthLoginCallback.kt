/*
 * Adapts the Naver profile callback to the login view model and passes along the provider given at
 * construction. A fetched profile goes to handleNaverProfile. Both error callbacks go to
 * handleNaverOAuthError, dropping the status code and message.
 */
package com.dorrivan.kream.ui.account.login

import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

internal class NaverOAuthLoginCallback(
    private val viewModel: LoginViewModel,
    private val provider: String
) : NidProfileCallback<NidProfileResponse> {
    override fun onSuccess(response: NidProfileResponse) {
        viewModel.handleNaverProfile(provider, response)
    }

    override fun onError(statusCode: Int, message: String) {
        viewModel.handleNaverOAuthError(provider)
    }

    override fun onFailure(httpStatusCode: Int, message: String) {
        viewModel.handleNaverOAuthError(provider)
    }
}
