/*
 * Builds FollowListViewModel instances for Dagger from four providers: a development preference, a
 * social-user-summary use case, a SavedStateHandle and an analytics EventTracker. The constructor
 * and create() only store the providers. Each get() call resolves all four afresh and hands them
 * to newInstance(), which calls the view model's constructor in the same order. Nothing is cached,
 * so every get() yields a new view model.
 */
package com.dorrivan.kream.ui.social.follow;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowListViewModelFactory implements dagger.internal.Factory<FollowListViewModel> {
  public final Provider<DevelopmentPreference> developmentPreferenceProvider;
  
  public final Provider<GetSocialUserSummaryUseCase> socialUserSummaryUseCaseProvider;
  
  public final Provider<SavedStateHandle> savedStateHandleProvider;
  
  public final Provider<analytics.EventTracker> analyticsLoggerProvider;
  
  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public FollowListViewModelFactory(Provider<DevelopmentPreference> developmentPreferenceProvider, Provider<GetSocialUserSummaryUseCase> socialUserSummaryUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<analytics.EventTracker> analyticsLoggerProvider) {
    this.developmentPreferenceProvider = developmentPreferenceProvider;
    this.socialUserSummaryUseCaseProvider = socialUserSummaryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }
  
  public static FollowListViewModelFactory create(Provider<DevelopmentPreference> developmentPreferenceProvider, Provider<GetSocialUserSummaryUseCase> socialUserSummaryUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<analytics.EventTracker> analyticsLoggerProvider) {
    return new FollowListViewModelFactory(developmentPreferenceProvider, socialUserSummaryUseCaseProvider, savedStateHandleProvider, analyticsLoggerProvider);
  }
  
  /**
   * Builds the view model from values the caller already holds, skipping the providers.
   */
  public static FollowListViewModel newInstance(DevelopmentPreference developmentPreference, GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, SavedStateHandle savedStateHandle, analytics.EventTracker analyticsLogger) {
    return new FollowListViewModel(developmentPreference, getSocialUserSummaryUseCase, savedStateHandle, analyticsLogger);
  }
  
  @Override
  public FollowListViewModel get() {
    // Providers are called left to right; if one throws, the later ones are not called and no view
    // model is created.
    return newInstance(this.developmentPreferenceProvider.get(), this.socialUserSummaryUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.analyticsLoggerProvider.get());
  }
}
