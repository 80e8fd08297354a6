package com.dorrivan.kream.ui.account.signup

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.fcm.FcmManager
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.CheckEmailUseCase
import com.dorrivan.kream.usecase.auth.CheckReferralCodeUseCase
import com.dorrivan.kream.usecase.auth.IdentificationUseCase
import com.dorrivan.kream.usecase.auth.RegistrationUseCase
import com.dorrivan.kream.usecase.auth.SignupUseCase
import com.dorrivan.kream.usecase.auth.UserUseCase
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import com.dorrivan.kream.ui.social.profile.LoadingReducer
import reducer.SignupCompletedReducer
import social.isNaverLogin
import storage.LocalStorage
import util.EMAIL_ADDRESS

@HiltViewModel
class SignupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val scope: CoroutineScope,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val checkReferralCodeUseCase: CheckReferralCodeUseCase,
    private val signupUseCase: SignupUseCase,
    private val naverIdLogin: NidOAuthLogin,
    private val registrationUseCase: RegistrationUseCase,
    private val userUseCase: UserUseCase,
    private val localStorage: LocalStorage,
    private val fcmManager: FcmManager,
    private val identificationUseCase: IdentificationUseCase,
) : BaseViewModel() {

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
    override fun createInitialState() = SignupState().run {
        socialLoginAuthInfo?.let { copy(
            emailStatus = Status.USABLE,
            socialLoginStatus = Status.USABLE
        ) } ?: this
    }

    fun cancel() {
        // Only a Naver-based signup logs out. Any other cancel does nothing, and no state is
        // reduced either way.
        if (isNaverLogin(socialLoginAuthInfo)) {
            scope.launch(jm.d0_2.c) {
                NaverIdLoginSDK.logout()
            }
        }
    }

    fun checkEmailUsable(email: String, isEmailChecked: Boolean) {
        // A blank or badly formed email sends no request and leaves emailStatus as it was.
        if(!email.isBlank() && EMAIL_ADDRESS.matcher(email).matches()) {
            intent {
                checkEmailUseCase(RegistrationCheckEmailParam(email = email)).collect { result ->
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
            reduce(LoadingReducer(true))
            identificationUseCase(identification).collect {

            }
        }
    }

    fun checkReferralCodeUsable(referralCode: String) {
        intent {
            checkReferralCodeUseCase(RegistrationCheckReferralCodeParam(
                referrerCode = referralCode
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
        KreamApp.getInstance().trackEvent(
            "login",
            bundleOf(
                "method" to (socialLoginAuthInfo?.type ?: "email")
            ),
            "af_login",
            hashMapOf(
                "af_registration_method" to (socialLoginAuthInfo?.type ?: "email")
            ),
            "complete_sign_in",
            mapOf(
                "sign_type" to (socialLoginAuthInfo?.type ?: "email"),
                "screen_name" to "sign_in"
            )
        )
    }

    private suspend fun signupCompleted(
        context: SimpleSyntax<SignupState, *>,
        user: User,
        isSigninAfterSignup: Boolean,
    ) {
        // Loading is cleared first. Completion then stores the user's token and whether signin
        // follows signup.
        context.reduce(LoadingReducer(false))
        context.reduce(SignupCompletedReducer(user.token, isSigninAfterSignup))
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
