package com.dorrivan.kream.ui.social.brand.list;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsLogger;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;

import or.c_2;

@e_2
@QualifierMetadata
@t_2
public final class BrandFeedListViewModelFactory implements h_2<BrandFeedListViewModel> {
  /**
   * Each field is identified by its declared type, not its name.
   */
  public final c_2<GetSocialPostUseCase2> feedUseCase;

  public final c_2<SocialUserFollowUseCase> feedLikeUseCase;

  public final c_2<GetCommentUseCase> feedRefreshUseCase;

  public final c_2<ToggleSocialPostLikeUseCase> feedLoadUseCase;

  public final c_2<SocialPostLikeUseCase> followUseCase;

  public final c_2<SocialUserUpdateUseCase> feedBookmarkUseCase;

  public final c_2<AuthPreference> preferenceStore;

  public final c_2<SavedStateHandle> savedStateHandle;

  public final c_2<AnalyticsLogger> appContextProvider;

  /**
   * Providers are kept rather than their values, so each get() resolves the dependencies again.
   */
  public BrandFeedListViewModelFactory(c_2<GetSocialPostUseCase2> feedUseCase,
      c_2<SocialUserFollowUseCase> feedLikeUseCase,
      c_2<GetCommentUseCase> feedRefreshUseCase,
      c_2<ToggleSocialPostLikeUseCase> feedLoadUseCase,
      c_2<SocialPostLikeUseCase> followUseCase,
      c_2<SocialUserUpdateUseCase> feedBookmarkUseCase,
      c_2<AuthPreference> preferenceStore, c_2<SavedStateHandle> savedStateHandle,
      c_2<AnalyticsLogger> appContextProvider) {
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
   * Only stores the providers; no dependency is resolved until get().
   */
  public static BrandFeedListViewModelFactory create(
      c_2<GetSocialPostUseCase2> feedUseCase,
      c_2<SocialUserFollowUseCase> feedLikeUseCase,
      c_2<GetCommentUseCase> feedRefreshUseCase,
      c_2<ToggleSocialPostLikeUseCase> feedLoadUseCase,
      c_2<SocialPostLikeUseCase> followUseCase,
      c_2<SocialUserUpdateUseCase> feedBookmarkUseCase,
      c_2<AuthPreference> preferenceStore, c_2<SavedStateHandle> savedStateHandle,
      c_2<AnalyticsLogger> appContextProvider) {
    return new BrandFeedListViewModelFactory(feedUseCase, feedLikeUseCase, feedRefreshUseCase, feedLoadUseCase, followUseCase, feedBookmarkUseCase, preferenceStore, savedStateHandle, appContextProvider);
  }

  public static BrandFeedListViewModel newInstance(GetSocialPostUseCase2 feedUseCase,
      SocialUserFollowUseCase feedLikeUseCase, GetCommentUseCase feedRefreshUseCase,
      ToggleSocialPostLikeUseCase feedLoadUseCase, SocialPostLikeUseCase followUseCase,
      SocialUserUpdateUseCase feedBookmarkUseCase, AuthPreference preferenceStore,
      SavedStateHandle savedStateHandle, AnalyticsLogger appContextProvider) {
    // Arguments follow the BrandFeedListViewModel constructor order, and all nine types are
    // distinct, so a swap fails to compile instead of passing the wrong use case.
    return new BrandFeedListViewModel(feedUseCase, feedLikeUseCase, feedRefreshUseCase, feedLoadUseCase, followUseCase, feedBookmarkUseCase, preferenceStore, savedStateHandle, appContextProvider);
  }

  @Override
  public BrandFeedListViewModel get() {
    // Every provider is queried on each call, so the ViewModel receives whatever instance each
    // provider returns at that moment.
    return newInstance(feedUseCase.get(), feedLikeUseCase.get(), feedRefreshUseCase.get(), feedLoadUseCase.get(), followUseCase.get(), feedBookmarkUseCase.get(), preferenceStore.get(), savedStateHandle.get(), appContextProvider.get());
  }
}
