package com.dorrivan.kream.ui.saved.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds a new SavedPostFeedListViewModel on every get(). Nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedPostFeedListViewModel_Factory implements Factory<SavedPostFeedListViewModel> {
    /**
     * Fields line up with newInstance arguments by position, not by name. Each field's generic
     * type shows which argument it feeds.
     */
    public final c_2<SavedStateHandle> savedStateHandleProvider;

    public final c_2<SocialUserFollowUseCase> savedPostsUseCaseProvider;

    public final c_2<ToggleSocialPostLikeUseCase> postLikeUseCaseProvider;

    public final c_2<SocialPostLikeUseCase> userProfileUseCaseProvider;

    public final c_2<GetSocialPostUseCase2> postSaveUseCaseProvider;

    public final c_2<GetCommentUseCase> postShareUseCaseProvider;

    public final c_2<SocialUserUpdateUseCase> postDeleteUseCaseProvider;

    public final c_2<GetSocialUserSummaryUseCase> postReportUseCaseProvider;

    public final c_2<AuthPreference> appPreferencesProvider;

    public final c_2<va.g_2> dispatcherProvider;

    /**
     * Argument order must match newInstance. All ten provider types differ, so swapping two of
     * them fails to compile rather than miswiring.
     */
    public SavedPostFeedListViewModel_Factory(c_2<SavedStateHandle> provider, c_2<SocialUserFollowUseCase> provider2, c_2<ToggleSocialPostLikeUseCase> provider3, c_2<SocialPostLikeUseCase> provider4, c_2<GetSocialPostUseCase2> provider5, c_2<GetCommentUseCase> provider6, c_2<SocialUserUpdateUseCase> provider7, c_2<GetSocialUserSummaryUseCase> provider8, c_2<AuthPreference> provider9, c_2<va.g_2> provider10) {
        savedStateHandleProvider = provider;
        savedPostsUseCaseProvider = provider2;
        postLikeUseCaseProvider = provider3;
        userProfileUseCaseProvider = provider4;
        postSaveUseCaseProvider = provider5;
        postShareUseCaseProvider = provider6;
        postDeleteUseCaseProvider = provider7;
        postReportUseCaseProvider = provider8;
        appPreferencesProvider = provider9;
        dispatcherProvider = provider10;
    }

    /**
     * Static entry point that takes the same ten providers in the same order as the constructor.
     */
    public static SavedPostFeedListViewModel_Factory create(c_2<SavedStateHandle> provider, c_2<SocialUserFollowUseCase> provider2, c_2<ToggleSocialPostLikeUseCase> provider3, c_2<SocialPostLikeUseCase> provider4, c_2<GetSocialPostUseCase2> provider5, c_2<GetCommentUseCase> provider6, c_2<SocialUserUpdateUseCase> provider7, c_2<GetSocialUserSummaryUseCase> provider8, c_2<AuthPreference> provider9, c_2<va.g_2> provider10) {
        return new SavedPostFeedListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the ViewModel directly from ready values, skipping the providers. The last parameter,
     * typed va.g_2, is passed on as analyticsLogger.
     */
    public static SavedPostFeedListViewModel newInstance(SavedStateHandle savedStateHandle, SocialUserFollowUseCase socialUserFollowUseCase, ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase, SocialPostLikeUseCase socialPostLikeUseCase, GetSocialPostUseCase2 getSocialPostUseCase2, GetCommentUseCase getCommentUseCase, SocialUserUpdateUseCase socialUserUpdateUseCase, GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, AuthPreference authPreference, va.g_2 analyticsLogger) {
        return new SavedPostFeedListViewModel(savedStateHandle, socialUserFollowUseCase, toggleSocialPostLikeUseCase, socialPostLikeUseCase, getSocialPostUseCase2, getCommentUseCase, socialUserUpdateUseCase, getSocialUserSummaryUseCase, authPreference, analyticsLogger);
    }

    @Override
    public SavedPostFeedListViewModel get() {
        // Each provider's get() is called once per ViewModel, left to right in argument order.
        // dispatcherProvider supplies the value used as analyticsLogger.
        return newInstance(savedStateHandleProvider.get(), savedPostsUseCaseProvider.get(), postLikeUseCaseProvider.get(), userProfileUseCaseProvider.get(), postSaveUseCaseProvider.get(), postShareUseCaseProvider.get(), postDeleteUseCaseProvider.get(), postReportUseCaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
    }
}
