/*
 * Creates SocialProfileViewModel objects for Dagger from eleven providers, one for each
 * constructor parameter. create and the constructor only store the providers. get draws one value
 * from each provider in field order and hands them to newInstance, which calls the constructor
 * with that same order. Whether a value is shared or fresh between calls is left to each provider,
 * because this class keeps no state beyond the provider references.
 */
package com.dorrivan.kream.ui.social.profile;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialProfileViewModelFactory implements Factory<SocialProfileViewModel> {
    /**
     * The numbered suffixes follow parameter order, not the use case types.
     * GetSocialUserSummaryUseCase has no suffix here, while GetSocialPostUseCase is "Four".
     */
    public final Provider<GetProfileFeedUseCase> getUseCaseProvider;
    /**
     * Unlike TaggedProductsViewModelFactory, SavedStateHandle comes last here, so each provider's
     * position must be kept the same across the fields, constructor, create, newInstance and get.
     */
    public final Provider<GetSocialUserSummaryUseCase> socialUseCaseProvider;
    public final Provider<SocialUserFollowUseCase> socialUseCaseTwoProvider;
    public final Provider<ToggleSocialPostLikeUseCase> socialUseCaseThreeProvider;
    public final Provider<GetSocialPostUseCase> socialUseCaseFourProvider;
    public final Provider<SocialUserUpdateUseCase> socialUseCaseFiveProvider;
    /**
     * authProvider supplies AuthPreference, while EventTracker comes from componentProvider and
     * DevelopmentPreference from preferencesProvider.
     */
    public final Provider<AuthPreference> authProvider;
    public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;
    public final Provider<DevelopmentPreference> preferencesProvider;
    public final Provider<EventTracker> componentProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public SocialProfileViewModelFactory(Provider<GetProfileFeedUseCase> getUseCaseProvider,
                                         Provider<GetSocialUserSummaryUseCase> socialUseCaseProvider,
                                         Provider<SocialUserFollowUseCase> socialUseCaseTwoProvider,
                                         Provider<ToggleSocialPostLikeUseCase> socialUseCaseThreeProvider,
                                         Provider<GetSocialPostUseCase> socialUseCaseFourProvider,
                                         Provider<SocialUserUpdateUseCase> socialUseCaseFiveProvider,
                                         Provider<AuthPreference> authProvider,
                                         Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
                                         Provider<DevelopmentPreference> preferencesProvider,
                                         Provider<EventTracker> componentProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        // The constructor only stores the references and calls no provider, so building the
        // factory creates no dependency.
        this.getUseCaseProvider = getUseCaseProvider;
        this.socialUseCaseProvider = socialUseCaseProvider;
        this.socialUseCaseTwoProvider = socialUseCaseTwoProvider;
        this.socialUseCaseThreeProvider = socialUseCaseThreeProvider;
        this.socialUseCaseFourProvider = socialUseCaseFourProvider;
        this.socialUseCaseFiveProvider = socialUseCaseFiveProvider;
        this.authProvider = authProvider;
        this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.componentProvider = componentProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static SocialProfileViewModelFactory create(Provider<GetProfileFeedUseCase> getUseCaseProvider,
                                                       Provider<GetSocialUserSummaryUseCase> socialUseCaseProvider,
                                                       Provider<SocialUserFollowUseCase> socialUseCaseTwoProvider,
                                                       Provider<ToggleSocialPostLikeUseCase> socialUseCaseThreeProvider,
                                                       Provider<GetSocialPostUseCase> socialUseCaseFourProvider,
                                                       Provider<SocialUserUpdateUseCase> socialUseCaseFiveProvider,
                                                       Provider<AuthPreference> authProvider,
                                                       Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
                                                       Provider<DevelopmentPreference> preferencesProvider,
                                                       Provider<EventTracker> componentProvider,
                                                       Provider<SavedStateHandle> savedStateHandleProvider) {
        // Returns a new factory on every call, unlike the key-set factories, which share a single
        // holder instance.
        return new SocialProfileViewModelFactory(getUseCaseProvider, socialUseCaseProvider, socialUseCaseTwoProvider, socialUseCaseThreeProvider, socialUseCaseFourProvider, socialUseCaseFiveProvider, authProvider, styleNoticeUseCaseProvider, preferencesProvider, componentProvider, savedStateHandleProvider);
    }

    /**
     * Useful when all eleven values are already available; the order is fixed, for example
     * GetProfileFeedUseCase first, GetSocialPostUseCase fifth, AuthPreference seventh and
     * SavedStateHandle eleventh.
     */
    public static SocialProfileViewModel newInstance(GetProfileFeedUseCase getUseCase,
                                                     GetSocialUserSummaryUseCase socialUseCase,
                                                     SocialUserFollowUseCase socialUseCaseTwo,
                                                     ToggleSocialPostLikeUseCase socialUseCaseThree,
                                                     GetSocialPostUseCase socialUseCaseFour,
                                                     SocialUserUpdateUseCase socialUseCaseFive,
                                                     AuthPreference auth,
                                                     GetStyleNoticeUseCase styleNoticeUseCase,
                                                     DevelopmentPreference preferences,
                                                     EventTracker component,
                                                     SavedStateHandle savedStateHandle) {
        return new SocialProfileViewModel(getUseCase, socialUseCase, socialUseCaseTwo, socialUseCaseThree, socialUseCaseFour, socialUseCaseFive, auth, styleNoticeUseCase, preferences, component, savedStateHandle);
    }

    @Override
    public SocialProfileViewModel get() {
        // Calls each of the eleven providers exactly once per call, in field order, and returns a
        // newly constructed ViewModel each time; an exception from any provider stops the call
        // before the ViewModel is built.
        return newInstance(getUseCaseProvider.get(), socialUseCaseProvider.get(), socialUseCaseTwoProvider.get(), socialUseCaseThreeProvider.get(), socialUseCaseFourProvider.get(), socialUseCaseFiveProvider.get(), authProvider.get(), styleNoticeUseCaseProvider.get(), preferencesProvider.get(), componentProvider.get(), savedStateHandleProvider.get());
    }
}
