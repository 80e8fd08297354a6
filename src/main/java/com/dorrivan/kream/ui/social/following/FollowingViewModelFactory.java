/*
 * Builds FollowingViewModel instances for dependency injection from eleven providers, one per
 * constructor argument. The constructor and create only store the providers. Each get() then pulls
 * one value from every provider and passes them, in a fixed order, through newInstance to the
 * FollowingViewModel constructor. newInstance can also be called directly with values already in
 * hand, which skips the providers entirely.
 */
package com.dorrivan.kream.ui.social.following;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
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
public final class FollowingViewModelFactory implements Factory<FollowingViewModel> {
  /**
   * Go by each provider's type parameter, not its name, to see what it yields; for example
   * followingListProvider yields a SocialUserFollowUseCase and blockUseCaseProvider a
   * GetSocialPostUseCase.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetSocialTabUseCase> followingUseCaseProvider;

  public final Provider<SocialUserFollowUseCase> followingListProvider;

  public final Provider<ToggleSocialPostLikeUseCase> followUserUseCaseProvider;

  public final Provider<SocialPostLikeUseCase> userUseCaseProvider;

  public final Provider<GetCommentUseCase> unfollowUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<GetSocialPostUseCase> blockUseCaseProvider;

  public final Provider<SocialUserUpdateUseCase> followCountUseCaseProvider;

  public final Provider<GetSocialUserSummaryUseCase> searchUseCaseProvider;

  public final Provider<EventTracker> analyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get(), so creating the factory does
   * no work on the dependencies themselves.
   */
  public FollowingViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSocialTabUseCase> followingUseCaseProvider,
      Provider<SocialUserFollowUseCase> followingListProvider,
      Provider<ToggleSocialPostLikeUseCase> followUserUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<GetCommentUseCase> unfollowUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<GetSocialPostUseCase> blockUseCaseProvider,
      Provider<SocialUserUpdateUseCase> followCountUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> searchUseCaseProvider,
      Provider<EventTracker> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.followingUseCaseProvider = followingUseCaseProvider;
    this.followingListProvider = followingListProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.followCountUseCaseProvider = followCountUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves every provider on each call, from savedStateHandle first to the EventTracker last, so
   * each call builds a new FollowingViewModel; whether the dependencies inside it are shared
   * between calls depends on how each provider is scoped.
   */
  @Override
  public FollowingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), followingUseCaseProvider.get(), followingListProvider.get(), followUserUseCaseProvider.get(), userUseCaseProvider.get(), unfollowUseCaseProvider.get(), prefsProvider.get(), blockUseCaseProvider.get(), followCountUseCaseProvider.get(), searchUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so two calls give two independent
   * factories holding the same providers.
   */
  public static FollowingViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSocialTabUseCase> followingUseCaseProvider,
      Provider<SocialUserFollowUseCase> followingListProvider,
      Provider<ToggleSocialPostLikeUseCase> followUserUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<GetCommentUseCase> unfollowUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<GetSocialPostUseCase> blockUseCaseProvider,
      Provider<SocialUserUpdateUseCase> followCountUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> searchUseCaseProvider,
      Provider<EventTracker> analyticsProvider) {
    return new FollowingViewModelFactory(savedStateHandleProvider, followingUseCaseProvider, followingListProvider, followUserUseCaseProvider, userUseCaseProvider, unfollowUseCaseProvider, prefsProvider, blockUseCaseProvider, followCountUseCaseProvider, searchUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved, without touching any provider, and
   * passes them on in the same order as its parameters.
   */
  public static FollowingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSocialTabUseCase followingUseCase, SocialUserFollowUseCase followingList,
      ToggleSocialPostLikeUseCase followUserUseCase, SocialPostLikeUseCase userUseCase,
      GetCommentUseCase unfollowUseCase, AuthPreference prefs, GetSocialPostUseCase blockUseCase,
      SocialUserUpdateUseCase followCountUseCase, GetSocialUserSummaryUseCase searchUseCase,
      EventTracker analytics) {
    return new FollowingViewModel(savedStateHandle, followingUseCase, followingList, followUserUseCase, userUseCase, unfollowUseCase, prefs, blockUseCase, followCountUseCase, searchUseCase, analytics);
  }
}
