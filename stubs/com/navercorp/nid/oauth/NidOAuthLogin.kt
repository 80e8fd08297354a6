// Stand-in for the Naver ID login SDK's NidOAuthLogin (not served). No sign-in service stands behind
// it and nobody is logged in, so every call answers its callback with onFailure.
package com.navercorp.nid.oauth

import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {

    fun callRefreshAccessTokenApi(callback: OAuthLoginCallback) {
        callback.onFailure(NOT_LOGGED_IN_STATUS, NOT_LOGGED_IN)
    }

    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        callback.onFailure(NOT_LOGGED_IN_STATUS, NOT_LOGGED_IN)
    }

    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        callback.onFailure(NOT_LOGGED_IN_STATUS, NOT_LOGGED_IN)
    }

    private companion object {
        const val NOT_LOGGED_IN_STATUS = 401
        const val NOT_LOGGED_IN = "not logged in: no Naver ID login SDK in this build"
    }
}
