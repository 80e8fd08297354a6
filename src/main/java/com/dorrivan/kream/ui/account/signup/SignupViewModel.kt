/*
 * Drives the signup screen as an Orbit container: most public methods start an intent that reduces
 * SignupState or posts SignupEvent side effects for the fragment. Field edits and server checks of
 * email and referral code come first. Identity verification follows, and its key feeds
 * checkIdentification. Then register creates the account and hands off to doNormalLogin or
 * doSocialLogin, and completeSignup stores the tokens and posts completion. Social login info from
 * the saved state marks a social signup, which changes the initial state, the password sent and
 * the sign-in path.
 */
package com.dorrivan.kream.ui.account.signup

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.fcm.FCMTokenManager
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserParam
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.setting.web.SettingWebType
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
     * Read once at construction, so every later check of social versus email signup sees the same
     * value. Null means an email signup.
     */
    private val socialLoginAuthInfo: SocialLoginAuthInfo? =
        if (savedStateHandle.contains("social_login_auth_info")) {
            // The type check runs before the read and throws UnsupportedOperationException if the
            // type is neither Parcelable nor Serializable. The key's presence alone is enough to
            // trigger it.
            if (!Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)
            ) {
                throw UnsupportedOperationException(
                    SocialLoginAuthInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This can still be null if the key is stored with a null value.
            savedStateHandle.get<SocialLoginAuthInfo>("social_login_auth_info")
        } else {
            null
        }

    /**
     * A social signup starts with email and password marked USABLE and all other fields at their
     * defaults. An email signup keeps the plain default SignupState.
     */
    override fun initialState() = SignupState().run {
        socialLoginAuthInfo?.let { copy(
            emailStatus = Status.USABLE,
            passwordStatus = Status.USABLE
        ) } ?: this
    }

    fun cancel() {
        // Only a Naver social signup is undone here. Other providers and email signups do nothing.
        if (socialLoginAuthInfo?.provider == SocialLoginAuthInfo.PROVIDER_NAVER) {
            // The logout is launched in the injected scope on the IO dispatcher, not in an intent,
            // and cancel returns without waiting for it.
            scope.launch(Dispatchers.IO) {
                NaverIdLoginSDK.logout()
            }
        }
    }

    fun checkEmailUsable(email: String, isEmailChecked: Boolean) {
        if(!email.isBlank() && EMAIL_ADDRESS.matcher(email).matches()) {
            intent {
                // Every emitted result reduces state: success maps the usable flag into
                // emailStatus, and failure resets it to NONE so no stale verdict remains.
                checkEmailUseCase.execute(RegistrationCheckEmailParam(email = email)).collect { result ->
                    result.onSuccess {
                        reduce(CheckEmailResultReducer(checkEmailResult = it))
                    }.onFailure {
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
                // The progress bar is hidden on every emission. A failed result only hides it and
                // posts no dialog or navigation.
                postSideEffect(SignupEvent.VisibleProgressBar(false))
                // As InvalidUserViewModel reads the check: a number already on an account (email
                // and key) or a person already signed up (email alone) is sent to that account's
                // sign-in; a new one goes on to the registration with its key.
                it.onSuccess { ok ->
                    val existingEmail = ok.existingEmail
                    // Email with key must be tested before email alone, because the second case
                    // would otherwise catch both. When there is neither an email nor a key,
                    // nothing is posted.
                    when {
                        existingEmail != null && ok.idKey != null -> postSideEffect(SignupEvent.ShowIdentifiedPhoneNumberDialog(existingEmail))
                        existingEmail != null -> postSideEffect(SignupEvent.ShowIdentifiedUserDialog(existingEmail))
                        ok.idKey != null -> postSideEffect(SignupEvent.DoRegistration(ok.idKey))
                    }
                }
            }
        }
    }

    /**
     * Unlike the email check, this sends any input, blank included; checkPasswordCheck filters out
     * blank codes first. Success maps usable into referralCodeStatus, and failure resets it to
     * NONE.
     */
    fun checkReferralCodeUsable(referralCode: String) {
        intent {
            checkReferralCodeUseCase.execute(RegistrationCheckReferralCodeParam(
                code = referralCode
            )).collect { result ->
                result.onSuccess {
                    reduce(CheckReferralCodeResultReducer(referralCodeResult = it))
                }.onFailure {
                    reduce(ReferralCodeStatusNoneReducer)
                }
            }
        }
    }

    private fun logSignInEvent(user: User) {
        // A user whose id is 576 returns here, so none of the three trackers receives a sign-in
        // event.
        if(user.id == 576)
            return
        // All three trackers get the same method value: the social provider, or "email" when there
        // is no social login info.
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
        // The flag tells the completion step whether the new user was also signed in.
        context.postSideEffect(SignupEvent.NavigateComplete(user.preferences, isSigninAfterSignup))
    }

    // The calls SignupFragment makes (written from it and the intents beside this class).

    fun socialLoginInfo(): SocialLoginAuthInfo? = socialLoginAuthInfo

    /**
     * This goes only to the Amplitude tracker, unlike logSignInEvent, which also logs to the
     * analytics and AppsFlyer trackers.
     */
    fun trackEvent(name: String, params: Map<String, Any?>) = eventTracker.logAmplitudeEvent(name, params)

    /**
     * Back only runs cancel, so a Naver signup is logged out and the state is left unchanged.
     */
    fun onBackPressed() = cancel()

    fun onEmailChanged(email: String) = intent { onEmailTextChanged(email) }

    fun onPasswordChanged(password: String) = intent { onPasswordTextChanged(password) }

    /** The third field is the referral code: a new entry clears its last check. */
    fun onPasswordCheckChanged(referralCode: String) = intent {
        // A blank entry sets the status to null rather than NONE. Clearing the field to "" leaves
        // no status, while typing "AB" sets NONE until the server is asked.
        reduce { state.copy(referralCodeStatus = if (referralCode.isBlank()) null else Status.NONE) }
    }

    fun checkEmail(email: String, isEmailChecked: Boolean = false) = checkEmailUsable(email, isEmailChecked)

    /** An empty referral code is not asked about (the field is optional). */
    fun checkPasswordCheck(referralCode: String, isEmailChecked: Boolean = false) {
        // With a blank code no request is made, and the status stays at the null set by
        // onPasswordCheckChanged.
        if (referralCode.isNotBlank()) checkReferralCodeUsable(referralCode)
    }

    /** The required terms' agreement (the "agree to all" box over both terms). */
    fun setMarketingAgreed(agreed: Boolean) = intent { reduce { state.copy(allowRequiredTerm = agreed) } }

    fun selectSize(size: String) = intent { reduce { state.copy(shoeSize = size) } }

    /**
     * This clears only the shoe size, so register then sends a null shoe size in the preferences.
     */
    fun clearInput() = intent { reduce { state.copy(shoeSize = null) } }

    /** Signing up starts with the identity verification; its check key comes back through onIdentificationResult. */
    fun submit() = intent { navigateIdentification() }

    fun onIdentificationResult(checkKey: String) {
        // An empty key starts no check and never shows the progress bar. A key of only spaces
        // still goes through.
        if (checkKey.isNotEmpty()) checkIdentification(checkKey)
    }

    fun openSettingWeb(settingWebType: SettingWebType) = intent { navigateInAppWeb(settingWebType) }

    fun onDialogConfirmed() = intent { navigateLogin() }

    /**
     * Registers the user with the verified identity's key, then signs the new account in (by email
     * and password, or with the social account it came from).
     */
    fun register(
        idKey: String,
        email: String,
        password: String,
        referralCode: String,
        smsAgreed: Boolean,
        emailAgreed: Boolean,
        pushAgreed: Boolean,
    ) = intent {
        // A failure below hides the progress bar. Success leaves it shown for the sign-in step,
        // and signupCompleted hides it later.
        postSideEffect(SignupEvent.VisibleProgressBar(true))
        // The password is sent only for an email signup; a social signup sends null with the
        // provider, uid and nickname. A blank referral code becomes null, and the shoe size is
        // read from state at this moment.
        val param = UserParam(
            username = null,
            email = email,
            password = password.takeIf { socialLoginAuthInfo == null },
            preferences = UserPreferences(
                allowMarketing = pushAgreed,
                allowMarketingEmail = emailAgreed,
                allowMarketingSms = smsAgreed,
                shoeSize = state.shoeSize
            ),
            socialAuthProvider = socialLoginAuthInfo?.provider,
            socialAuthUid = socialLoginAuthInfo?.uid,
            displayName = socialLoginAuthInfo?.nickname,
            idKey = idKey,
            invitedReferralCode = referralCode.ifBlank { null }
        )
        // Only a successful result moves on to sign-in.
        signupUseCase.execute(param).collect { result ->
            result.onSuccess { user ->
                val social = socialLoginAuthInfo
                if (social == null) {
                    // The email and password just registered are passed on together with the
                    // created user.
                    doNormalLogin(this@SignupViewModel, email, password, user)
                } else {
                    // The social sign-in names its service (the provider) where the email sign-in has the email.
                    doSocialLogin(
                        this@SignupViewModel,
                        social.provider,
                        SocialLoginParam(identityToken = social.appleIdToken, authorizationCode = social.appleAuthCode),
                        user
                    )
                }
            }.onFailure {
                // After the progress bar is hidden nothing else is posted, so the form stays as
                // filled in.
                postSideEffect(SignupEvent.VisibleProgressBar(false))
            }
        }
    }

    /** SignupCompletedCollector's end: a credential signs the new user in, then the sign-up completes. */
    internal suspend fun completeSignup(context: SimpleSyntax<SignupState, SignupEvent>, credential: Any?, user: User) {
        // The credential's type decides the sign-in. A UserCredential saves its tokens and yields
        // its user. A SocialLoginCredential counts only with a non-null user, and its tokens must
        // then be non-null. Anything else, null included, means not signed in.
        val signedIn = when (credential) {
            is UserCredential -> credential.user.also { localStorage.saveTokens(credential.accessTokenValue, credential.refreshTokenValue) }
            is SocialLoginCredential -> credential.user?.also { localStorage.saveTokens(credential.accessTokenValue!!, credential.refreshTokenValue!!) }
            else -> null
        }
        // Only a signed-in user updates the app's current user, logs sign-in events and fetches
        // the push token.
        if (signedIn != null) {
            KreamApp.instance.updateMe(signedIn)
            logSignInEvent(signedIn)
            fcmManager.fetchToken()
        }
        // Completion is posted either way with the registered user, not the signed-in one. The
        // flag is false when no credential signed in.
        signupCompleted(context, user, signedIn != null)
    }

    /**
     * USABLE and UNUSABLE come from the server checks. NONE marks a field whose check is pending
     * or failed, and a null referral code status means the field is empty.
     */
    enum class Status {
        USABLE,
        UNUSABLE,
        INVALID,
        NONE
    }
}
