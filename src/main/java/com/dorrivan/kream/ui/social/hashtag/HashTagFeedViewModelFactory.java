/*
 * Builds HashTagFeedViewModel instances for dependency injection from seven providers, one per
 * constructor argument. The providers are stored at construction, and each get() resolves all of
 * them. It then passes the values in a fixed order through newInstance to the ViewModel
 * constructor. newInstance alone builds the ViewModel from values already in hand.
 */
package com.dorrivan.kream.ui.social.hashtag;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HashTagFeedViewModelFactory implements Factory<HashTagFeedViewModel> {
  /**
   * Go by each provider's type parameter, not its name: savedStateHandleProvider yields a
   * ToggleSocialPostLikeUseCase, analyticsProvider a SavedStateHandle and hashTagProvider an
   * EventTracker.
   */
  public final Provider<GetFeedByTagUseCase> feedUseCaseProvider;

  public final Provider<ToggleSocialPostLikeUseCase> savedStateHandleProvider;

  public final Provider<SocialPostUseCase> userUseCaseProvider;

  public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<SavedStateHandle> analyticsProvider;

  public final Provider<EventTracker> hashTagProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public HashTagFeedViewModelFactory(Provider<GetFeedByTagUseCase> feedUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> savedStateHandleProvider,
      Provider<SocialPostUseCase> userUseCaseProvider,
      Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<SavedStateHandle> analyticsProvider,
      Provider<EventTracker> hashTagProvider) {
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.hashTagProvider = hashTagProvider;
  }

  /**
   * Resolves all seven providers on every call, so each call yields a new HashTagFeedViewModel;
   * values reach newInstance in field order, the GetFeedByTagUseCase first and the EventTracker
   * last.
   */
  @Override
  public HashTagFeedViewModel get() {
    return newInstance(feedUseCaseProvider.get(), savedStateHandleProvider.get(), userUseCaseProvider.get(), styleNoticeUseCaseProvider.get(), prefsProvider.get(), analyticsProvider.get(), hashTagProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching: each call returns a separate factory
   * holding the given providers.
   */
  public static HashTagFeedViewModelFactory create(
      Provider<GetFeedByTagUseCase> feedUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> savedStateHandleProvider,
      Provider<SocialPostUseCase> userUseCaseProvider,
      Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<SavedStateHandle> analyticsProvider,
      Provider<EventTracker> hashTagProvider) {
    return new HashTagFeedViewModelFactory(feedUseCaseProvider, savedStateHandleProvider, userUseCaseProvider, styleNoticeUseCaseProvider, prefsProvider, analyticsProvider, hashTagProvider);
  }

  /**
   * Constructs the ViewModel directly from resolved values, skipping the providers; the parameter
   * names follow the field names, so match arguments by type.
   */
  public static HashTagFeedViewModel newInstance(GetFeedByTagUseCase feedUseCase,
      ToggleSocialPostLikeUseCase savedStateHandle, SocialPostUseCase userUseCase,
      GetStyleNoticeUseCase styleNoticeUseCase, AuthPreference prefs, SavedStateHandle analytics,
      EventTracker hashTag) {
    return new HashTagFeedViewModel(feedUseCase, savedStateHandle, userUseCase, styleNoticeUseCase, prefs, analytics, hashTag);
  }
}
