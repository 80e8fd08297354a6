/*
 * Gets the current Firebase Cloud Messaging token and sends it to the server only when it differs
 * from the token stored in AuthPreference. fetchToken reads the token asynchronously and passes a
 * changed value to registerFCMToken. registerFCMToken skips logged-out users and runs the post use
 * case in the injected scope. The token is stored locally only after a successful result, and
 * failures are logged as non-crash exceptions.
 */
package com.dorrivan.kream.fcm

import analytics.AnalyticsLogger
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.fromThrowable
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class FCMTokenManager @Inject constructor(
    private val scope: CoroutineScope,
    private var postTokensUseCaseProvider: Lazy<PostDeviceTokensUseCase>,
    private var preferences: AuthPreference
) {
    fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A failed fetch is dropped, and nothing here retries it.
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = it.result
            // A token equal to the stored one maps to null, so an unchanged token sends no
            // request.
            val changedTokenOrNull = if (preferences.deviceToken == token) {
                null
            } else {
                token
            }
            changedTokenOrNull?.let { newToken ->
                registerFCMToken(newToken)
            }
        }
    }

    fun registerFCMToken(string: String) {

        // When logged out, nothing is sent or saved, so a later fetch while logged in still sees
        // the token as changed.
        if (!preferences.isLoggedIn) {
            return
        }
        scope.launch {
            // Lazy.get builds the use case on first use, so it is not created when the user is
            // logged out.
            postTokensUseCaseProvider.get().execute(RegisterDeviceTokenParam(string))
                .collect { value ->
                    if (value.isSuccess) {
                        // 저장
                        preferences.deviceToken = string
                    }
                    // A failed post leaves the old stored token, so the next fetch sends the new
                    // token again.
                    value.exceptionOrNull()?.let {
                        AnalyticsLogger.logException(
                            NonCrashLogException(
                                it,
                                it.fromThrowable()?.toString()
                            )
                        )
                    }
                }
        }
    }
}
