/*
 * Runs the login screen's three sign-in paths: email and password, Naver OAuth and Apple. Each
 * path runs inside an orbit intent that calls a backend use case and collects its flow. Successful
 * logins go through completeSocialLogin or completeLogin. These save the tokens, update the
 * app-wide user, set the tracker user, log a sign-in event, fetch the FCM token and finally post
 * NavigateComplete. Screen state only records whether the email and password fields are non-empty;
 * every other result reaches the UI as a LoginEvent side effect. For Naver, authenticateNaver runs
 * first, then handleNaverOAuthLogin gets the access token and the profile, and only then does
 * postNaverLogin call the backend.
 */
package com.dorrivan.kream.ui.account.login

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.fcm.FCMTokenManager
import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.AuthTracker
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.PostLoginUseCase
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase
import com.dorrivan.kream.util.showStringResource
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Tracking calls made on this view model go to the injected eventTracker through delegation, so
 * the class can pass itself wherever an EventTracker is needed.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val postLoginUseCase: PostLoginUseCase,
    private val postSocialLoginUseCase: PostSocialLoginUseCase,
    private val authPref: AuthPreference,
    private val naverOAuthLogin: NidOAuthLogin,
    private val fcmTokenManager: FCMTokenManager,
    eventTracker: EventTracker
) : BaseViewModel<LoginState, LoginEvent>(),
    EventTracker by eventTracker {

    /**
     * Both input flags start at LoginState's defaults.
     */
    override fun initialState(): LoginState {
        return LoginState()
    }

    /**
     * Starts the SDK sign-in through the given launcher; handleNaverOAuthLogin takes the outcome
     * as a boolean.
     */
    fun authenticateNaver(context: Context, launcher: ActivityResultLauncher<Intent>) {
        NaverIdLoginSDK.authenticate(context, launcher)
    }

    fun handleNaverOAuthLogin(success: Boolean) {
        if (success) {
            // A failed profile call still logs in with the token alone, so the signup info then
            // carries a null nickname and a null profile image.
            NaverLoginHelper.fetchAccessToken(naverOAuthLogin) { token ->
                naverOAuthLogin.callProfileApi(object : NidProfileCallback<NidProfileResponse> {
                    override fun onSuccess(result: NidProfileResponse) {
                        postNaverLogin(token, result)
                    }

                    override fun onFailure(httpStatus: Int, message: String) {
                        postNaverLogin(token)
                    }

                    override fun onError(errorCode: Int, message: String) {
                        postNaverLogin(token)
                    }
                })
            }
        } else {
            // The SDK keeps only its most recent error, so these values describe the sign-in
            // attempt that just failed.
            val errorCode = NaverIdLoginSDK.getLastErrorCode()
            val description = NaverIdLoginSDK.getLastErrorDescription()

            // Only an uncategorized error that was not a user cancel shows the failure message.
            when {
                // Error codes that match no branch show nothing. For example, ERROR_NO_CATAGORIZED
                // whose description equals CANCELED_BY_USER falls through every branch silently.
                errorCode == NidOAuthErrorCode.CLIENT_USER_CANCEL || errorCode == NidOAuthErrorCode.ACTIVITY_IS_SINGLE_TASK -> {
                    // Cancelled by the user; nothing to show.
                }
                errorCode == NidOAuthErrorCode.ERROR_NO_CATAGORIZED && description != CANCELED_BY_USER -> {
                    showStringResource(stringResourceId = R.string.naverLoginFailed)
                }
                errorCode == NidOAuthErrorCode.NO_APP_FOR_AUTHENTICATION -> {
                    showStringResource(stringResourceId = R.string.naverAppNotInstalled)
                }
            }
        }
    }

    /**
     * Does nothing when the token is null, so no progress bar or event is posted. The profile is
     * only used to prefill signup for an account that is not yet complete.
     */
    private fun postNaverLogin(
        accessToken: String?,
        reserialized: NidProfileResponse? = null
    ) {
        if (accessToken != null) {
            intent {
                postSideEffect(LoginEvent.VisibleProgressBar(true))
                postSocialLoginUseCase.execute(
                    "naver" to SocialLoginParam(
                        socialAccessToken = accessToken
                    )
                ).collect {
                    when {
                        it.isSuccess -> {
                            val data = it.getOrNull()
                            // This test holds only when data is non-null and isComplete is exactly
                            // false. A credential whose isComplete is null therefore goes to the
                            // else-if branch and completes the login.
                            if (data?.isComplete == false) {
                                postSideEffect(
                                    LoginEvent.NavigateSignup(
                                        SocialLoginAuthInfo(
                                            email = data.email.orEmpty(),
                                            uid = data.socialAuthUid.orEmpty(),
                                            provider = "naver",
                                            nickname = reserialized?.profile?.nickname,
                                            profileImage = reserialized?.profile?.profileImage
                                        )
                                    )
                                )
                            } else if (data != null) {
                                completeSocialLogin(
                                    socialUserCredential = data,
                                    provider = "naver"
                                )
                            }
                            // On the complete path this runs after completeSocialLogin, so
                            // NavigateComplete is posted before the progress bar is hidden.
                            postSideEffect(LoginEvent.VisibleProgressBar(false))
                        }
                        else -> {
                            // A failed result hides the progress bar without posting any failure
                            // event.
                            postSideEffect(LoginEvent.VisibleProgressBar(false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike Naver, an incomplete Apple account only posts NavigateAppleLogin and passes no
     * SocialLoginAuthInfo.
     */
    fun handleAppleLogin(code: String, email: String) = intent {
        postSideEffect(LoginEvent.VisibleProgressBar(true))
        postSocialLoginUseCase.execute(
            "apple" to SocialLoginParam(code, email)
        ).collect {
            when {
                it.isSuccess -> {
                    val data = it.getOrNull()
                    if (data?.isComplete == false) {
                        postSideEffect(LoginEvent.NavigateAppleLogin)
                    } else if (data != null) {
                        completeSocialLogin(
                            socialUserCredential = data,
                            provider = "apple"
                        )
                    }
                    postSideEffect(LoginEvent.VisibleProgressBar(false))
                }
                else -> {
                    postSideEffect(LoginEvent.VisibleProgressBar(false))
                }
            }
        }
    }

    /**
     * Requires a non-null access token, refresh token and user in the credential; if any of them
     * is null, the `!!` throws and no navigation event is posted.
     */
    private suspend fun SimpleSyntax<*, LoginEvent>.completeSocialLogin(
        socialUserCredential: SocialLoginCredential,
        provider: String
    ) {
        // Tokens are stored before the app-wide user is updated and before any event is posted.
        authPref.saveTokens(
            socialUserCredential.accessTokenValue!!,
            socialUserCredential.refreshTokenValue!!
        )
        KreamApp.instance.updateMe(socialUserCredential.user!!)
        KreamApp.instance.updateConfigHash("")
        setUser(user = socialUserCredential.user!!)
        // this@LoginViewModel works as the tracker because the class delegates EventTracker to
        // eventTracker.
        AuthTracker.trackLogin(
            eventTracker = this@LoginViewModel,
            method = provider,
            "sign_in"
        )

        // The FCM token fetch starts before NavigateComplete is posted.
        with(fcmTokenManager) {
            fetchToken()
        }

        postSideEffect(LoginEvent.NavigateComplete)
    }

    /**
     * Does the same steps as completeSocialLogin, but its credential fields need no null checks
     * and the login is tracked with the method "email".
     */
    private suspend fun SimpleSyntax<*, LoginEvent>.completeLogin(userCredential: UserCredential) {
        authPref.saveTokens(
            userCredential.accessTokenValue,
            userCredential.refreshTokenValue
        )
        KreamApp.instance.updateMe(userCredential.user)
        KreamApp.instance.updateConfigHash("")
        setUser(user = userCredential.user)
        AuthTracker.trackLogin(
            eventTracker = this@LoginViewModel,
            method = "email",
            "sign_in"
        )

        with(fcmTokenManager) {
            fetchToken()
        }

        postSideEffect(LoginEvent.NavigateComplete)
    }

    /**
     * Success handling is passed to LoginCollector, which gets this intent's syntax together with
     * this view model.
     */
    fun login(email: String, password: String) = intent {
        postSideEffect(LoginEvent.VisibleProgressBar(true))
        // Exceptions from the flow are printed and shown as a failure, so the intent does not fail;
        // collection ends at the first thrown error.
        postLoginUseCase.execute(UserLogin(email, password)).catch { error ->
            error.printStackTrace()
            // The progress bar is hidden before LoginFailed is posted, so the UI receives the
            // failure with the bar already gone.
            postSideEffect(LoginEvent.VisibleProgressBar(false))
            postSideEffect(LoginEvent.LoginFailed(error))
        }.collect(LoginCollector(this, this@LoginViewModel))
    }

    /**
     * LoginCollector's success path: the email login completes in this view model's container.
     */
    suspend fun handleLoginSuccess(container: SimpleSyntax<LoginState, LoginEvent>, userCredential: UserCredential) =
        container.completeLogin(userCredential)

    fun navigateAppleLogin() = intent { postSideEffect(LoginEvent.NavigateAppleLogin) }

    /**
     * Only emptiness counts: "a" sets the flag to true and "" sets it back to false.
     */
    fun onPasswordTextChanged(text: String) = intent { reduce { state.copy(isEnteredPassword = text.isNotEmpty()) } }

    fun onEmailTextChanged(text: String) = intent { reduce { state.copy(isEnteredEmail = text.isNotEmpty()) } }

    /**
     * With the default null, the user goes to signup without any prefilled social details.
     */
    fun navigateSignup(socialLoginAuthInfo: SocialLoginAuthInfo? = null) =
        intent { postSideEffect(LoginEvent.NavigateSignup(socialLoginAuthInfo)) }

    fun navigateFindEmail() = intent { postSideEffect(LoginEvent.NavigateFindEmail) }

    fun navigateFindPassword() = intent { postSideEffect(LoginEvent.NavigateFindPassword) }

    companion object {
        /**
         * Compared with NaverIdLoginSDK.getLastErrorDescription() so that an uncategorized error
         * caused by cancelling shows no message.
         */
        const val CANCELED_BY_USER = "Canceled By User"
    }
}
