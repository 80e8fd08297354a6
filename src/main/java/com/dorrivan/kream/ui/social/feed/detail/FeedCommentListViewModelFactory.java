/*
 * Builds FeedCommentListViewModel instances for Dagger by holding one javax.inject Provider for
 * each constructor dependency. The constructor and create only store the providers. get() asks
 * every provider for a value at call time, in the view model's parameter order, and hands the
 * values to newInstance, which calls the view model constructor directly. newInstance can also be
 * called by code that already holds the dependencies, with no providers involved. No field changes
 * after construction, so one factory can serve repeated get() calls.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase;
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.social.DeleteCommentUseCase;

import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.EventTracker;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedCommentListViewModelFactory implements Factory<FeedCommentListViewModel> {

    /**
     * Each Provider field is read only inside get(), so dependencies are resolved when a view
     * model is requested rather than when the factory is built.
     */
    public final javax.inject.Provider<GetSocialUserSummaryUseCase> getSocialUserSummaryUseCaseProvider;

    public final javax.inject.Provider<GetNestedCommentsUseCase> getNestedCommentsUseCaseProvider;

    public final javax.inject.Provider<ToggleCommentLikeUseCase> toggleCommentLikeUseCaseProvider;

    public final javax.inject.Provider<GetCommentUseCase> getCommentUseCaseProvider;

    public final javax.inject.Provider<PostCommentUseCase> postCommentUseCaseProvider;

    public final javax.inject.Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

    public final javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

    /**
     * The order of these fields matches the view model's constructor parameters, which is the
     * order get() passes them on.
     */
    public final javax.inject.Provider<GetSearchSuggestTextUseCase> getSearchSuggestTextUseCaseProvider;
    public final javax.inject.Provider<SocialUserUpdateUseCase> socialUserUpdateUseCaseProvider;
    public final javax.inject.Provider<AuthPreference> authPreferenceProvider;
    /**
     * Typed EventTracker; its value fills the view model's analyticsLogger parameter.
     */
    public final javax.inject.Provider<EventTracker> analyticsLoggerProvider;
    /**
     * Supplies the SavedStateHandle passed as the view model's twelfth and last argument.
     */
    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Stores the twelve providers without calling any of them, so building the factory creates no
     * dependency.
     */
    public FeedCommentListViewModelFactory(javax.inject.Provider<GetSocialUserSummaryUseCase> getSocialUserSummaryUseCaseProvider, javax.inject.Provider<GetNestedCommentsUseCase> getNestedCommentsUseCaseProvider, javax.inject.Provider<ToggleCommentLikeUseCase> toggleCommentLikeUseCaseProvider, javax.inject.Provider<GetCommentUseCase> getCommentUseCaseProvider, javax.inject.Provider<PostCommentUseCase> postCommentUseCaseProvider, javax.inject.Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider, javax.inject.Provider<GetSearchSuggestTextUseCase> getSearchSuggestTextUseCaseProvider, javax.inject.Provider<SocialUserUpdateUseCase> socialUserUpdateUseCaseProvider, javax.inject.Provider<AuthPreference> authPreferenceProvider, javax.inject.Provider<EventTracker> analyticsLoggerProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        this.getSocialUserSummaryUseCaseProvider = getSocialUserSummaryUseCaseProvider;
        this.getNestedCommentsUseCaseProvider = getNestedCommentsUseCaseProvider;
        this.toggleCommentLikeUseCaseProvider = toggleCommentLikeUseCaseProvider;
        this.getCommentUseCaseProvider = getCommentUseCaseProvider;
        this.postCommentUseCaseProvider = postCommentUseCaseProvider;
        this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
        this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
        this.getSearchSuggestTextUseCaseProvider = getSearchSuggestTextUseCaseProvider;
        this.socialUserUpdateUseCaseProvider = socialUserUpdateUseCaseProvider;
        this.authPreferenceProvider = authPreferenceProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same twelve providers in the same order.
     */
    public static FeedCommentListViewModelFactory create(javax.inject.Provider<GetSocialUserSummaryUseCase> getSocialUserSummaryUseCaseProvider, javax.inject.Provider<GetNestedCommentsUseCase> getNestedCommentsUseCaseProvider, javax.inject.Provider<ToggleCommentLikeUseCase> toggleCommentLikeUseCaseProvider, javax.inject.Provider<GetCommentUseCase> getCommentUseCaseProvider, javax.inject.Provider<PostCommentUseCase> postCommentUseCaseProvider, javax.inject.Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider, javax.inject.Provider<GetSearchSuggestTextUseCase> getSearchSuggestTextUseCaseProvider, javax.inject.Provider<SocialUserUpdateUseCase> socialUserUpdateUseCaseProvider, javax.inject.Provider<AuthPreference> authPreferenceProvider, javax.inject.Provider<EventTracker> analyticsLoggerProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        return new FeedCommentListViewModelFactory(getSocialUserSummaryUseCaseProvider, getNestedCommentsUseCaseProvider, toggleCommentLikeUseCaseProvider, getCommentUseCaseProvider, postCommentUseCaseProvider, deleteCommentUseCaseProvider, getCommentsUseCaseProvider, getSearchSuggestTextUseCaseProvider, socialUserUpdateUseCaseProvider, authPreferenceProvider, analyticsLoggerProvider, savedStateHandleProvider);
    }

    /**
     * Takes already-resolved dependencies and returns a new view model on every call, with no
     * caching.
     */
    public static FeedCommentListViewModel newInstance(GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, GetNestedCommentsUseCase getNestedCommentsUseCase, ToggleCommentLikeUseCase toggleCommentLikeUseCase, GetCommentUseCase getCommentUseCase, PostCommentUseCase postCommentUseCase, DeleteCommentUseCase deleteCommentUseCase, GetCommentsUseCase getCommentsUseCase, GetSearchSuggestTextUseCase getSearchSuggestTextUseCase, SocialUserUpdateUseCase socialUserUpdateUseCase, AuthPreference authPreference, EventTracker analyticsLogger, SavedStateHandle savedStateHandle) {
        return new FeedCommentListViewModel(getSocialUserSummaryUseCase, getNestedCommentsUseCase, toggleCommentLikeUseCase, getCommentUseCase, postCommentUseCase, deleteCommentUseCase, getCommentsUseCase, getSearchSuggestTextUseCase, socialUserUpdateUseCase, authPreference, analyticsLogger, savedStateHandle);
    }

    @Override
    public FeedCommentListViewModel get() {
        // The providers are called left to right. If any get() throws, the exception propagates
        // and no view model is built.
        return newInstance(this.getSocialUserSummaryUseCaseProvider.get(), this.getNestedCommentsUseCaseProvider.get(), this.toggleCommentLikeUseCaseProvider.get(), this.getCommentUseCaseProvider.get(), this.postCommentUseCaseProvider.get(), this.deleteCommentUseCaseProvider.get(), this.getCommentsUseCaseProvider.get(), this.getSearchSuggestTextUseCaseProvider.get(), this.socialUserUpdateUseCaseProvider.get(), this.authPreferenceProvider.get(), this.analyticsLoggerProvider.get(), this.savedStateHandleProvider.get());
    }
}
