/*
 * Builds KicksMainViewModel instances by holding one Provider per constructor argument and
 * resolving all six on every get() call. create() only wraps the providers. Each get() then pulls
 * a value from every provider in a fixed order and hands them to newInstance(), which calls the
 * constructor directly. newInstance() can also be used alone when the arguments are already at
 * hand. Apart from its final provider fields the factory keeps no state, so one instance can serve
 * repeated requests.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;
import com.dorrivan.kream.data.social.SocialFeedLoader;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksMainViewModelFactory implements Factory<KicksMainViewModel> {
  /**
   * Providers are stored instead of their values, so each get() asks them again and receives
   * whatever instance they supply at that moment.
   */
  public final Provider<AuthPreference> appPreferencesProvider;

  public final Provider<SocialFeedLoader> socialRepositoryProvider;

  public final Provider<PostWatchHistoriesUseCase> postWatchHistoriesUseCaseProvider;

  public final Provider<SocialPostUseCase> socialRelationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> analyticsTrackerProvider;

  public KicksMainViewModelFactory(Provider<AuthPreference> appPreferencesProvider,
      Provider<SocialFeedLoader> socialRepositoryProvider,
      Provider<PostWatchHistoriesUseCase> postWatchHistoriesUseCaseProvider,
      Provider<SocialPostUseCase> socialRelationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.postWatchHistoriesUseCaseProvider = postWatchHistoriesUseCaseProvider;
    this.socialRelationUseCaseProvider = socialRelationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public KicksMainViewModel get() {
    // Resolves the providers left to right in constructor order and returns a new view model each
    // time; a provider that throws ends the call before any view model exists.
    return newInstance(appPreferencesProvider.get(), socialRepositoryProvider.get(), postWatchHistoriesUseCaseProvider.get(), socialRelationUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point that only stores the six providers; nothing is resolved until get() runs.
   */
  public static KicksMainViewModelFactory create(Provider<AuthPreference> appPreferencesProvider,
      Provider<SocialFeedLoader> socialRepositoryProvider,
      Provider<PostWatchHistoriesUseCase> postWatchHistoriesUseCaseProvider,
      Provider<SocialPostUseCase> socialRelationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    return new KicksMainViewModelFactory(appPreferencesProvider, socialRepositoryProvider, postWatchHistoriesUseCaseProvider, socialRelationUseCaseProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  public static KicksMainViewModel newInstance(AuthPreference appPreferences,
      SocialFeedLoader socialRepository, PostWatchHistoriesUseCase postWatchHistoriesUseCase,
      SocialPostUseCase socialRelationUseCase, SavedStateHandle savedStateHandle,
      EventTracker analyticsTracker) {
    // Arguments pass straight through by position, so their order has to match the
    // KicksMainViewModel constructor, with the saved state handle before the tracker.
    return new KicksMainViewModel(appPreferences, socialRepository, postWatchHistoriesUseCase, socialRelationUseCase, savedStateHandle, analyticsTracker);
  }
}
