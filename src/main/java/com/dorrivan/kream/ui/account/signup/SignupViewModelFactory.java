/*
 * Builds SignupViewModel instances for dependency injection. Each of the twelve constructor
 * dependencies is held as a Provider. get resolves every provider at call time and passes the
 * results, in constructor order, to newInstance, which calls the SignupViewModel constructor
 * directly. create is a static alternative to the constructor. newInstance can also be used alone
 * when the dependencies are already in hand.
 */
package com.dorrivan.kream.ui.account.signup;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.navercorp.nid.oauth.NidOAuthLogin;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SignupViewModelFactory implements Factory<SignupViewModel> {
    /**
     * Each provider field matches one SignupViewModel constructor parameter in the same position.
     * The argument order in get and newInstance must follow the constructor.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Supplies the CoroutineScope passed as the view model's second constructor argument.
     */
    public final Provider<CoroutineScope> ioDispatcherProvider;

    public final Provider<PostCheckEmailUsableUseCase> postCheckEmailUsableUseCaseProvider;

    public final Provider<PostCheckReferralCodeUsableUseCase> postCheckReferralCodeUsableUseCaseProvider;

    public final Provider<PostRegistrationUseCase> postRegistrationUseCaseProvider;

    /**
     * Supplies the NidOAuthLogin instance, passed to the view model unchanged.
     */
    public final Provider<NidOAuthLogin> nidOAuthLoginProvider;

    public final Provider<PostLoginUseCase> postLoginUseCaseProvider;

    public final Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider;

    public final Provider<AuthPreference> authPreferenceProvider;

    public final Provider<FCMTokenManager> fcmTokenManagerProvider;

    public final Provider<GetIdentificationCheck> getIdentificationCheckProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public SignupViewModelFactory(
        Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<CoroutineScope> ioDispatcherProvider,
        Provider<PostCheckEmailUsableUseCase> postCheckEmailUsableUseCaseProvider,
        Provider<PostCheckReferralCodeUsableUseCase> postCheckReferralCodeUsableUseCaseProvider,
        Provider<PostRegistrationUseCase> postRegistrationUseCaseProvider,
        Provider<NidOAuthLogin> nidOAuthLoginProvider,
        Provider<PostLoginUseCase> postLoginUseCaseProvider,
        Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider,
        Provider<AuthPreference> authPreferenceProvider,
        Provider<FCMTokenManager> fcmTokenManagerProvider,
        Provider<GetIdentificationCheck> getIdentificationCheckProvider,
        Provider<EventTracker> eventTrackerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.postCheckEmailUsableUseCaseProvider = postCheckEmailUsableUseCaseProvider;
        this.postCheckReferralCodeUsableUseCaseProvider = postCheckReferralCodeUsableUseCaseProvider;
        this.postRegistrationUseCaseProvider = postRegistrationUseCaseProvider;
        this.nidOAuthLoginProvider = nidOAuthLoginProvider;
        this.postLoginUseCaseProvider = postLoginUseCaseProvider;
        this.postSocialLoginUseCaseProvider = postSocialLoginUseCaseProvider;
        this.authPreferenceProvider = authPreferenceProvider;
        this.fcmTokenManagerProvider = fcmTokenManagerProvider;
        this.getIdentificationCheckProvider = getIdentificationCheckProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public SignupViewModel get() {
        // Calls every provider on each invocation, so each call builds a new view model. Whether
        // the dependencies themselves are shared depends on how each provider is scoped. If any
        // provider throws, no view model is built.
        return newInstance(savedStateHandleProvider.get(), ioDispatcherProvider.get(), postCheckEmailUsableUseCaseProvider.get(), postCheckReferralCodeUsableUseCaseProvider.get(), postRegistrationUseCaseProvider.get(), nidOAuthLoginProvider.get(), postLoginUseCaseProvider.get(), postSocialLoginUseCaseProvider.get(), authPreferenceProvider.get(), fcmTokenManagerProvider.get(), getIdentificationCheckProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Same as the constructor, taking the same twelve providers in the same order.
     */
    public static SignupViewModelFactory create(
        Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<CoroutineScope> ioDispatcherProvider,
        Provider<PostCheckEmailUsableUseCase> postCheckEmailUsableUseCaseProvider,
        Provider<PostCheckReferralCodeUsableUseCase> postCheckReferralCodeUsableUseCaseProvider,
        Provider<PostRegistrationUseCase> postRegistrationUseCaseProvider,
        Provider<NidOAuthLogin> nidOAuthLoginProvider,
        Provider<PostLoginUseCase> postLoginUseCaseProvider,
        Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider,
        Provider<AuthPreference> authPreferenceProvider,
        Provider<FCMTokenManager> fcmTokenManagerProvider,
        Provider<GetIdentificationCheck> getIdentificationCheckProvider,
        Provider<EventTracker> eventTrackerProvider) {
        return new SignupViewModelFactory(savedStateHandleProvider, ioDispatcherProvider, postCheckEmailUsableUseCaseProvider, postCheckReferralCodeUsableUseCaseProvider, postRegistrationUseCaseProvider, nidOAuthLoginProvider, postLoginUseCaseProvider, postSocialLoginUseCaseProvider, authPreferenceProvider, fcmTokenManagerProvider, getIdentificationCheckProvider, eventTrackerProvider);
    }

    /**
     * Builds the view model from instances already in hand, passing them straight through with no
     * caching.
     */
    public static SignupViewModel newInstance(
        SavedStateHandle savedStateHandle,
        CoroutineScope ioDispatcher,
        PostCheckEmailUsableUseCase postCheckEmailUsableUseCase,
        PostCheckReferralCodeUsableUseCase postCheckReferralCodeUsableUseCase,
        PostRegistrationUseCase postRegistrationUseCase,
        NidOAuthLogin nidOAuthLogin,
        PostLoginUseCase postLoginUseCase,
        PostSocialLoginUseCase postSocialLoginUseCase,
        AuthPreference authPreference,
        FCMTokenManager fcmTokenManager,
        GetIdentificationCheck getIdentificationCheck,
        EventTracker eventTracker) {
        // Passes the twelve dependencies in the order the SignupViewModel constructor declares
        // them.
        return new SignupViewModel(savedStateHandle, ioDispatcher, postCheckEmailUsableUseCase, postCheckReferralCodeUsableUseCase, postRegistrationUseCase, nidOAuthLogin, postLoginUseCase, postSocialLoginUseCase, authPreference, fcmTokenManager, getIdentificationCheck, eventTracker);
    }
}
