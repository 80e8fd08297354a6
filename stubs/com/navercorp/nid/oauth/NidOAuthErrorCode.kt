// Stand-in for the Naver ID login SDK's NidOAuthErrorCode (not served): the codes the callers
// compare with, and NONE before any sign-in attempt.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode {
    NONE,
    CLIENT_USER_CANCEL,
    ACTIVITY_IS_SINGLE_TASK,
    ERROR_NO_CATAGORIZED,
    NO_APP_FOR_AUTHENTICATION
}
