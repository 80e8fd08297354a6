package com.dorrivan.kream.ui.account.signup

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.fcm.FCMTokenManager
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck
import com.dorrivan.kream.usecase.auth.PostLoginUseCase
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCase
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import analytics.EventTracker
import com.dorrivan.kream.prefs.AuthPreference
import android.util.Patterns.EMAIL_ADDRESS
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SignupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val scope: CoroutineScope,
    private val checkEmailUseCase: PostCheckEmailUsableUseCase,
    private val checkReferralCodeUseCase: PostCheckReferralCodeUsableUseCase,
    private val signupUseCase: PostRegistrationUseCase,
    private val naverIdLogin: NidOAuthLogin,
    internal val registrationUseCase: PostLoginUseCase,
    internal val userUseCase: PostSocialLoginUseCase,
    private val localStorage: AuthPreference,
    private val fcmManager: FCMTokenManager,
    private val identificationUseCase: GetIdentificationCheck,
    private val eventTracker: EventTracker,
) : BaseViewModel<SignupState, SignupEvent>() {

    /**
     * Read once at construction. It is non-null only when the handle holds social login info;
     * otherwise this is a plain email signup.
     */
    private val socialLoginAuthInfo: SocialLoginAuthInfo? =
        if (savedStateHandle.contains("social_login_auth_info")) {
            // Fails fast if the type cannot live in a Bundle. The check runs before the value is
            // read.
            if (!Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)
            ) {
                throw UnsupportedOperationException(
                    SocialLoginAuthInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<SocialLoginAuthInfo>("social_login_auth_info")
        } else {
            null
        }

    /**
     * With social login info, the email and social login statuses start as USABLE. Otherwise the
     * SignupState defaults stay.
     */
    override fun initialState() = SignupState().run {
        socialLoginAuthInfo?.let { copy(
            emailStatus = Status.USABLE,
            passwordStatus = Status.USABLE
        ) } ?: this
    }

    fun cancel() {
        // Only a Naver-based signup logs out. Any other cancel does nothing, and no state is
        // reduced either way.
        if (socialLoginAuthInfo?.provider == SocialLoginAuthInfo.PROVIDER_NAVER) {
            scope.launch(Dispatchers.IO) {
                NaverIdLoginSDK.logout()
            }
        }
    }

    fun checkEmailUsable(email: String, isEmailChecked: Boolean) {
        // A blank or badly formed email sends no request and leaves emailStatus as it was.
        if(!email.isBlank() && EMAIL_ADDRESS.matcher(email).matches()) {
            intent {
                checkEmailUseCase.execute(RegistrationCheckEmailParam(email = email)).collect { result ->
                    result.onSuccess {
                        reduce(CheckEmailResultReducer(checkEmailResult = it))
                    }.onFailure {
                        // A failed request resets the status to NONE, not UNUSABLE.
                        reduce(EmailStatusNoneReducer)
                    }
                }
            }
        }
    }

    fun checkIdentification(identification: String) {
        intent {
            postSideEffect(SignupEvent.VisibleProgressBar(true))
            identificationUseCase.execute(identification).collect {

            }
        }
    }

    fun checkReferralCodeUsable(referralCode: String) {
        intent {
            checkReferralCodeUseCase.execute(RegistrationCheckReferralCodeParam(
                code = referralCode
            )).collect { result ->
                result.onSuccess {
                    reduce(CheckReferralCodeResultReducer(referralCodeResult = it))
                }.onFailure {
                    // As with email, a failed request gives NONE rather than UNUSABLE.
                    reduce(ReferralCodeStatusNoneReducer)
                }
            }
        }
    }

    private fun logSignInEvent(user: User) {
        // No login event is sent for this one id.
        if(user.id == 576)
            return
        // The method is "email" whenever there is no social info, and the same value goes into all
        // three events.
        eventTracker.logAnalyticsEvent(
            "login",
            bundleOf(
                "method" to (socialLoginAuthInfo?.provider ?: "email")
            ))
        eventTracker.logAppsFlyerEvent("af_login",
            hashMapOf(
                "af_registration_method" to (socialLoginAuthInfo?.provider ?: "email")
            ))
        eventTracker.logAmplitudeEvent("complete_sign_in",
            mapOf(
                "sign_type" to (socialLoginAuthInfo?.provider ?: "email"),
                "screen_name" to "sign_in"
            )
        )
    }

    private suspend fun signupCompleted(
        context: SimpleSyntax<SignupState, SignupEvent>,
        user: User,
        isSigninAfterSignup: Boolean,
    ) {
        // Loading is cleared first. Completion then hands on the user's preferences and whether signin
        // follows signup.
        context.postSideEffect(SignupEvent.VisibleProgressBar(false))
        context.postSideEffect(SignupEvent.NavigateComplete(user.preferences, isSigninAfterSignup))
    }

    /**
     * NONE means no result: either nothing was checked yet or the check request failed.
     */
    enum class Status {
        USABLE,
        UNUSABLE,
        INVALID,
        NONE
    }
}
