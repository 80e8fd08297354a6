// Stand-in for the Naver ID login SDK's NidProfileCallback (not served): the callback of the profile
// call, as the callers implement it.
package com.navercorp.nid.profile

interface NidProfileCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
