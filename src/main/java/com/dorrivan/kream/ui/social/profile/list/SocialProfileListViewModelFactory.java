/*
 * Supplies SocialProfileListViewModel instances to Dagger. Ten Providers are stored at
 * construction. Each get() call asks every provider for a value, in field order, and passes the
 * values to newInstance, which calls the view model constructor in that same order. create is a
 * static form of the constructor, and newInstance can be called directly when the dependencies are
 * already available.
 */
package com.dorrivan.kream.ui.social.profile.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialProfileListViewModelFactory implements Factory<SocialProfileListViewModel> {
    /**
     * Field names do not follow the types they supply. This one yields SocialUserFollowUseCase,
     * the view model's first constructor argument, so match fields to arguments by type, not name,
     * when editing.
     */
    public final Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider;

    public final Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider;

    /**
     * Yields SocialPostLikeUseCase, the third argument. Each field supplies the argument at its
     * own position, from SocialUserFollowUseCase first to EventTracker tenth.
     */
    public final Provider<SocialPostLikeUseCase> userUseCaseProvider;

    public final Provider<SocialPostUseCase> socialUserUseCaseProvider;

    public final Provider<GetCommentUseCase> socialProfileUseCaseProvider;

    public final Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider;

    public final Provider<SocialUserUpdateUseCase> socialFollowUseCaseProvider;

    public final Provider<AuthPreference> preferencesProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<EventTracker> dependencyProvider;


    /**
     * Only stores the providers and never calls them here, so no dependency is created until get()
     * runs.
     */
    public SocialProfileListViewModelFactory(
            Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider,
            Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider,
            Provider<SocialPostLikeUseCase> userUseCaseProvider,
            Provider<SocialPostUseCase> socialUserUseCaseProvider,
            Provider<GetCommentUseCase> socialProfileUseCaseProvider,
            Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider,
            Provider<SocialUserUpdateUseCase> socialFollowUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> dependencyProvider) {

        this.socialFeedUseCaseProvider = socialFeedUseCaseProvider;
        this.socialTabsUseCaseProvider = socialTabsUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.socialUserUseCaseProvider = socialUserUseCaseProvider;
        this.socialProfileUseCaseProvider = socialProfileUseCaseProvider;
        this.socialLikeUseCaseProvider = socialLikeUseCaseProvider;
        this.socialFollowUseCaseProvider = socialFollowUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.dependencyProvider = dependencyProvider;
    }


    /**
     * Does the same as the constructor, for callers that wire factories through static methods
     * instead of new.
     */
    public static SocialProfileListViewModelFactory create(
            Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider,
            Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider,
            Provider<SocialPostLikeUseCase> userUseCaseProvider,
            Provider<SocialPostUseCase> socialUserUseCaseProvider,
            Provider<GetCommentUseCase> socialProfileUseCaseProvider,
            Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider,
            Provider<SocialUserUpdateUseCase> socialFollowUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> dependencyProvider) {
        return new SocialProfileListViewModelFactory(
                socialFeedUseCaseProvider,
                socialTabsUseCaseProvider,
                userUseCaseProvider,
                socialUserUseCaseProvider,
                socialProfileUseCaseProvider,
                socialLikeUseCaseProvider,
                socialFollowUseCaseProvider,
                preferencesProvider,
                savedStateHandleProvider,
                dependencyProvider);
    }


    /**
     * Passes its ten arguments straight to the view model constructor in the order received, with
     * no checks of its own. The caller must supply each value in this order.
     */
    public static SocialProfileListViewModel newInstance(SocialUserFollowUseCase socialUserFollowUseCase,
            ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase, SocialPostLikeUseCase socialPostLikeUseCase,
            SocialPostUseCase getSocialPostUseCase, GetCommentUseCase getCommentUseCase,
            GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, SocialUserUpdateUseCase socialUserUpdateUseCase,
            AuthPreference authPreference, SavedStateHandle savedStateHandle,
            EventTracker analyticsLogger) {
        return new SocialProfileListViewModel(socialUserFollowUseCase,
                toggleSocialPostLikeUseCase, socialPostLikeUseCase, getSocialPostUseCase,
                getCommentUseCase, getSocialUserSummaryUseCase, socialUserUpdateUseCase,
                authPreference, savedStateHandle, analyticsLogger);
    }


    @Override
    public SocialProfileListViewModel get() {
        // Each call asks all ten providers for a value and builds a new view model. Whether those
        // dependencies are shared between view models depends on how each binding is scoped.
        return newInstance(socialFeedUseCaseProvider.get(), socialTabsUseCaseProvider.get(),
                userUseCaseProvider.get(), socialUserUseCaseProvider.get(),
                socialProfileUseCaseProvider.get(), socialLikeUseCaseProvider.get(),
                socialFollowUseCaseProvider.get(), preferencesProvider.get(),
                savedStateHandleProvider.get(), dependencyProvider.get());
    }
}
