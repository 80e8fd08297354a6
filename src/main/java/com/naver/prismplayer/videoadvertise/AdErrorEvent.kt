/*
 * Ad error thrown as an exception, carrying its type and code, and passed to ErrorListener.
 */
package com.naver.prismplayer.videoadvertise

class AdErrorEvent(
    val adErrorType: AdErrorType,
    val adErrorCode: AdErrorCode,
    private val errorMessage: String? = ""
) : Exception(errorMessage) {

    val errorCodeNumber: Int get() = adErrorCode.errorCode

    /**
     * Returns the text as given: empty by default, null only if null was passed.
     */
    override val message: String? get() = errorMessage

    interface ErrorListener {
        fun onError(error: AdErrorEvent)
    }
}
