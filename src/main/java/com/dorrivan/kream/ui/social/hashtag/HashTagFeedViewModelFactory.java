package com.dorrivan.kream.ui.social.hashtag;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import analytics.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds a HashTagFeedViewModel from seven providers, reading each one anew on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HashTagFeedViewModelFactory implements Factory<HashTagFeedViewModel> {
  public final c_2<GetFeedByTagUseCase> feedUseCaseProvider;

  /**
   * The type parameter, not the name, fixes what each provider supplies. This one gives a
   * ToggleSocialPostLikeUseCase, analyticsProvider gives a SavedStateHandle, and hashTagProvider
   * gives an AnalyticsLogger.
   */
  public final c_2<ToggleSocialPostLikeUseCase> savedStateHandleProvider;

  public final c_2<GetSocialPostUseCase2> userUseCaseProvider;

  public final c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

  public final c_2<AuthPreference> prefsProvider;

  public final c_2<SavedStateHandle> analyticsProvider;

  public final c_2<AnalyticsLogger> hashTagProvider;

  public HashTagFeedViewModelFactory(c_2<GetFeedByTagUseCase> feedUseCaseProvider,
      c_2<ToggleSocialPostLikeUseCase> savedStateHandleProvider,
      c_2<GetSocialPostUseCase2> userUseCaseProvider,
      c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
      c_2<AuthPreference> prefsProvider, c_2<SavedStateHandle> analyticsProvider,
      c_2<AnalyticsLogger> hashTagProvider) {
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.hashTagProvider = hashTagProvider;
  }

  @Override
  public HashTagFeedViewModel get() {
    // Arguments follow the HashTagFeedViewModel constructor order, with SavedStateHandle sixth,
    // after AuthPreference.
    return newInstance(feedUseCaseProvider.get(), savedStateHandleProvider.get(), userUseCaseProvider.get(), styleNoticeUseCaseProvider.get(), prefsProvider.get(), analyticsProvider.get(), hashTagProvider.get());
  }

  public static HashTagFeedViewModelFactory create(
      c_2<GetFeedByTagUseCase> feedUseCaseProvider,
      c_2<ToggleSocialPostLikeUseCase> savedStateHandleProvider,
      c_2<GetSocialPostUseCase2> userUseCaseProvider,
      c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
      c_2<AuthPreference> prefsProvider, c_2<SavedStateHandle> analyticsProvider,
      c_2<AnalyticsLogger> hashTagProvider) {
    return new HashTagFeedViewModelFactory(feedUseCaseProvider, savedStateHandleProvider, userUseCaseProvider, styleNoticeUseCaseProvider, prefsProvider, analyticsProvider, hashTagProvider);
  }

  /**
   * Parameter names here also follow position, not type. This method takes ready instances and
   * does no null checks.
   */
  public static HashTagFeedViewModel newInstance(GetFeedByTagUseCase feedUseCase,
      ToggleSocialPostLikeUseCase savedStateHandle, GetSocialPostUseCase2 userUseCase,
      GetStyleNoticeUseCase styleNoticeUseCase, AuthPreference prefs, SavedStateHandle analytics,
      AnalyticsLogger hashTag) {
    return new HashTagFeedViewModel(feedUseCase, savedStateHandle, userUseCase, styleNoticeUseCase, prefs, analytics, hashTag);
  }
}
