/*
 * Builds a BrandFeedListViewModel from nine providers. create only stores the providers, and get
 * resolves one value from each and passes them in constructor order to newInstance, which calls
 * the view model's constructor. Dependencies are therefore fetched only when get runs, and each
 * call to get yields a new view model. The providers' argument order is the same in the
 * constructor, create, newInstance and get.
 */
package com.dorrivan.kream.ui.social.brand.list;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandFeedListViewModelFactory implements Factory<BrandFeedListViewModel> {
  /**
   * The type of each provider field, not its name, decides what it supplies: this one gives
   * GetSocialPostUseCase, and the next gives SocialUserFollowUseCase.
   */
  public final Provider<GetSocialPostUseCase> feedUseCase;

  public final Provider<SocialUserFollowUseCase> feedLikeUseCase;

  public final Provider<GetCommentUseCase> feedRefreshUseCase;

  public final Provider<ToggleSocialPostLikeUseCase> feedLoadUseCase;

  public final Provider<SocialPostLikeUseCase> followUseCase;

  public final Provider<SocialUserUpdateUseCase> feedBookmarkUseCase;

  public final Provider<AuthPreference> preferenceStore;

  /**
   * Supplies the SavedStateHandle for the view model being built. It is resolved like every other
   * dependency, once per get call.
   */
  public final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Supplies the EventTracker, which is the last argument to the view model's constructor.
   */
  public final Provider<EventTracker> appContextProvider;

  public BrandFeedListViewModelFactory(Provider<GetSocialPostUseCase> feedUseCase,
      Provider<SocialUserFollowUseCase> feedLikeUseCase,
      Provider<GetCommentUseCase> feedRefreshUseCase,
      Provider<ToggleSocialPostLikeUseCase> feedLoadUseCase,
      Provider<SocialPostLikeUseCase> followUseCase,
      Provider<SocialUserUpdateUseCase> feedBookmarkUseCase,
      Provider<AuthPreference> preferenceStore, Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> appContextProvider) {
    this.feedUseCase = feedUseCase;
    this.feedLikeUseCase = feedLikeUseCase;
    this.feedRefreshUseCase = feedRefreshUseCase;
    this.feedLoadUseCase = feedLoadUseCase;
    this.followUseCase = followUseCase;
    this.feedBookmarkUseCase = feedBookmarkUseCase;
    this.preferenceStore = preferenceStore;
    this.savedStateHandle = savedStateHandle;
    this.appContextProvider = appContextProvider;
  }

  /**
   * No provider is called here, so a dependency that fails to resolve fails only later, when get
   * runs.
   */
  public static BrandFeedListViewModelFactory create(
      Provider<GetSocialPostUseCase> feedUseCase,
      Provider<SocialUserFollowUseCase> feedLikeUseCase,
      Provider<GetCommentUseCase> feedRefreshUseCase,
      Provider<ToggleSocialPostLikeUseCase> feedLoadUseCase,
      Provider<SocialPostLikeUseCase> followUseCase,
      Provider<SocialUserUpdateUseCase> feedBookmarkUseCase,
      Provider<AuthPreference> preferenceStore, Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> appContextProvider) {
    return new BrandFeedListViewModelFactory(feedUseCase, feedLikeUseCase, feedRefreshUseCase, feedLoadUseCase, followUseCase, feedBookmarkUseCase, preferenceStore, savedStateHandle, appContextProvider);
  }

  /**
   * Builds a view model from instances that are already resolved. All nine parameter types differ,
   * so a change in the view model's constructor order shows up here as a compile error rather than
   * a silent swap.
   */
  public static BrandFeedListViewModel newInstance(GetSocialPostUseCase feedUseCase,
      SocialUserFollowUseCase feedLikeUseCase, GetCommentUseCase feedRefreshUseCase,
      ToggleSocialPostLikeUseCase feedLoadUseCase, SocialPostLikeUseCase followUseCase,
      SocialUserUpdateUseCase feedBookmarkUseCase, AuthPreference preferenceStore,
      SavedStateHandle savedStateHandle, EventTracker appContextProvider) {
    return new BrandFeedListViewModel(feedUseCase, feedLikeUseCase, feedRefreshUseCase, feedLoadUseCase, followUseCase, feedBookmarkUseCase, preferenceStore, savedStateHandle, appContextProvider);
  }

  @Override
  public BrandFeedListViewModel get() {
    // Calls each provider exactly once per invocation, in field order. Whether a provider returns
    // a shared instance or a new one depends on how its type is bound.
    return newInstance(feedUseCase.get(), feedLikeUseCase.get(), feedRefreshUseCase.get(), feedLoadUseCase.get(), followUseCase.get(), feedBookmarkUseCase.get(), preferenceStore.get(), savedStateHandle.get(), appContextProvider.get());
  }
}
