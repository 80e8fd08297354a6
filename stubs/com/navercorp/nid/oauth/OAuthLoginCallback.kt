// Stand-in for the Naver ID login SDK's OAuthLoginCallback (not served): the callback of the token
// calls, as the callers implement it.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
