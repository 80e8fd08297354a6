package com.dorrivan.kream.ui.social.following;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import analytics.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds a FollowingViewModel from eleven providers. Every get() reads each provider anew, so
 * instance sharing depends on the providers alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowingViewModelFactory implements Factory<FollowingViewModel> {
  /**
   * What each provider supplies is fixed by its type parameter, not its name. The fields are
   * declared in the FollowingViewModel constructor's argument order.
   */
  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<GetSocialTabUseCase> followingUseCaseProvider;

  public final c_2<SocialUserFollowUseCase> followingListProvider;

  public final c_2<ToggleSocialPostLikeUseCase> followUserUseCaseProvider;

  public final c_2<SocialPostLikeUseCase> userUseCaseProvider;

  public final c_2<GetCommentUseCase> unfollowUseCaseProvider;

  public final c_2<AuthPreference> prefsProvider;

  public final c_2<GetSocialPostUseCase2> blockUseCaseProvider;

  public final c_2<SocialUserUpdateUseCase> followCountUseCaseProvider;

  public final c_2<GetSocialUserSummaryUseCase> searchUseCaseProvider;

  public final c_2<AnalyticsLogger> analyticsProvider;

  public FollowingViewModelFactory(c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<GetSocialTabUseCase> followingUseCaseProvider,
      c_2<SocialUserFollowUseCase> followingListProvider,
      c_2<ToggleSocialPostLikeUseCase> followUserUseCaseProvider,
      c_2<SocialPostLikeUseCase> userUseCaseProvider,
      c_2<GetCommentUseCase> unfollowUseCaseProvider, c_2<AuthPreference> prefsProvider,
      c_2<GetSocialPostUseCase2> blockUseCaseProvider,
      c_2<SocialUserUpdateUseCase> followCountUseCaseProvider,
      c_2<GetSocialUserSummaryUseCase> searchUseCaseProvider,
      c_2<AnalyticsLogger> analyticsProvider) {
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

  @Override
  public FollowingViewModel get() {
    // Providers are read in constructor order, from SavedStateHandle first to AnalyticsLogger
    // last. A change to an argument's type or position in FollowingViewModel needs the same change
    // here, in create and in newInstance.
    return newInstance(savedStateHandleProvider.get(), followingUseCaseProvider.get(), followingListProvider.get(), followUserUseCaseProvider.get(), userUseCaseProvider.get(), unfollowUseCaseProvider.get(), prefsProvider.get(), blockUseCaseProvider.get(), followCountUseCaseProvider.get(), searchUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Only forwards to the constructor, with the same eleven providers in the same order.
   */
  public static FollowingViewModelFactory create(
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<GetSocialTabUseCase> followingUseCaseProvider,
      c_2<SocialUserFollowUseCase> followingListProvider,
      c_2<ToggleSocialPostLikeUseCase> followUserUseCaseProvider,
      c_2<SocialPostLikeUseCase> userUseCaseProvider,
      c_2<GetCommentUseCase> unfollowUseCaseProvider, c_2<AuthPreference> prefsProvider,
      c_2<GetSocialPostUseCase2> blockUseCaseProvider,
      c_2<SocialUserUpdateUseCase> followCountUseCaseProvider,
      c_2<GetSocialUserSummaryUseCase> searchUseCaseProvider,
      c_2<AnalyticsLogger> analyticsProvider) {
    return new FollowingViewModelFactory(savedStateHandleProvider, followingUseCaseProvider, followingListProvider, followUserUseCaseProvider, userUseCaseProvider, unfollowUseCaseProvider, prefsProvider, blockUseCaseProvider, followCountUseCaseProvider, searchUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model straight from ready instances, without providers. Nothing here checks
   * the arguments for null.
   */
  public static FollowingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSocialTabUseCase followingUseCase, SocialUserFollowUseCase followingList,
      ToggleSocialPostLikeUseCase followUserUseCase, SocialPostLikeUseCase userUseCase,
      GetCommentUseCase unfollowUseCase, AuthPreference prefs, GetSocialPostUseCase2 blockUseCase,
      SocialUserUpdateUseCase followCountUseCase, GetSocialUserSummaryUseCase searchUseCase,
      AnalyticsLogger analytics) {
    return new FollowingViewModel(savedStateHandle, followingUseCase, followingList, followUserUseCase, userUseCase, unfollowUseCase, prefs, blockUseCase, followCountUseCase, searchUseCase, analytics);
  }
}
