/*
 * Dagger factory that builds a SavedPostFeedListViewModel from ten providers, held in the order
 * the view model constructor takes them. create wraps the providers once, and each get pulls one
 * value from every provider and passes them to newInstance, which calls the constructor. Code that
 * already holds the values can call newInstance directly and skip the providers.
 */
package com.dorrivan.kream.ui.saved.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedPostFeedListViewModel_Factory implements Factory<SavedPostFeedListViewModel> {
    /**
     * Fields follow the constructor's argument order, so pair each one by its Provider type rather
     * than its name. For example, savedPostsUseCaseProvider supplies the SocialUserFollowUseCase
     * argument and postSaveUseCaseProvider supplies the GetSocialPostUseCase argument.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<SocialUserFollowUseCase> savedPostsUseCaseProvider;

    public final Provider<ToggleSocialPostLikeUseCase> postLikeUseCaseProvider;

    public final Provider<SocialPostLikeUseCase> userProfileUseCaseProvider;

    public final Provider<GetSocialPostUseCase> postSaveUseCaseProvider;

    public final Provider<GetCommentUseCase> postShareUseCaseProvider;

    public final Provider<SocialUserUpdateUseCase> postDeleteUseCaseProvider;

    public final Provider<GetSocialUserSummaryUseCase> postReportUseCaseProvider;

    public final Provider<AuthPreference> appPreferencesProvider;

    /**
     * Supplies the va.g_2 argument, which newInstance passes last, as analyticsLogger.
     */
    public final Provider<va.g_2> dispatcherProvider;

    /**
     * Only stores the providers; no value is fetched until get runs.
     */
    public SavedPostFeedListViewModel_Factory(Provider<SavedStateHandle> provider, Provider<SocialUserFollowUseCase> provider2, Provider<ToggleSocialPostLikeUseCase> provider3, Provider<SocialPostLikeUseCase> provider4, Provider<GetSocialPostUseCase> provider5, Provider<GetCommentUseCase> provider6, Provider<SocialUserUpdateUseCase> provider7, Provider<GetSocialUserSummaryUseCase> provider8, Provider<AuthPreference> provider9, Provider<va.g_2> provider10) {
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
     * Returns a new factory on each call; nothing is cached here.
     */
    public static SavedPostFeedListViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<SocialUserFollowUseCase> provider2, Provider<ToggleSocialPostLikeUseCase> provider3, Provider<SocialPostLikeUseCase> provider4, Provider<GetSocialPostUseCase> provider5, Provider<GetCommentUseCase> provider6, Provider<SocialUserUpdateUseCase> provider7, Provider<GetSocialUserSummaryUseCase> provider8, Provider<AuthPreference> provider9, Provider<va.g_2> provider10) {
        return new SavedPostFeedListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Argument order must match the view model constructor exactly. Several parameters share no
     * name with the field that feeds them.
     */
    public static SavedPostFeedListViewModel newInstance(SavedStateHandle savedStateHandle, SocialUserFollowUseCase socialUserFollowUseCase, ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase, SocialPostLikeUseCase socialPostLikeUseCase, GetSocialPostUseCase getSocialPostUseCase2, GetCommentUseCase getCommentUseCase, SocialUserUpdateUseCase socialUserUpdateUseCase, GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, AuthPreference authPreference, va.g_2 analyticsLogger) {
        return new SavedPostFeedListViewModel(savedStateHandle, socialUserFollowUseCase, toggleSocialPostLikeUseCase, socialPostLikeUseCase, getSocialPostUseCase2, getCommentUseCase, socialUserUpdateUseCase, getSocialUserSummaryUseCase, authPreference, analyticsLogger);
    }

    /**
     * Builds a new view model on each call and calls get on each of the ten providers once, left
     * to right. Whether those values are shared between view models depends on the providers' own
     * bindings.
     */
    @Override
    public SavedPostFeedListViewModel get() {
        return newInstance(savedStateHandleProvider.get(), savedPostsUseCaseProvider.get(), postLikeUseCaseProvider.get(), userProfileUseCaseProvider.get(), postSaveUseCaseProvider.get(), postShareUseCaseProvider.get(), postDeleteUseCaseProvider.get(), postReportUseCaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
    }
}
