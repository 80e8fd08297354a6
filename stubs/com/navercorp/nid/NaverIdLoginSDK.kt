// Stand-in for the Naver ID login SDK's NaverIdLoginSDK (com.navercorp.nid:oauth, not served). No
// sign-in service stands behind it: nobody is ever logged in, there is no access token, and
// authenticate answers through the caller's launcher with a cancelled result from a chooser that no
// app answers, leaving NO_APP_FOR_AUTHENTICATION as the last error.
package com.navercorp.nid

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.navercorp.nid.oauth.NidOAuthErrorCode

object NaverIdLoginSDK {
    /** An action no app answers: the chooser for it shows that nothing can sign in. */
    private const val ACTION_NO_SIGN_IN_APP = "com.navercorp.nid.stub.NO_SIGN_IN_APP"

    private var lastErrorCode = NidOAuthErrorCode.NONE
    private var lastErrorDescription: String? = null

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
    }

    fun authenticate(context: Context, launcher: ActivityResultLauncher<Intent>) {
        lastErrorCode = NidOAuthErrorCode.NO_APP_FOR_AUTHENTICATION
        lastErrorDescription = null
        launcher.launch(Intent.createChooser(Intent(ACTION_NO_SIGN_IN_APP), null))
    }

    fun logout() {
    }

    fun getAccessToken(): String? = null

    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    fun getLastErrorDescription(): String? = lastErrorDescription
}
