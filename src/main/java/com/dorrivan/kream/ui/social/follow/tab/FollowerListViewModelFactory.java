/*
 * Builds FollowerListViewModel instances for Dagger from providers of GetFollowersUseCase,
 * SocialUserFollowUseCase and AuthPreference. The providers are only stored at construction. Each
 * get() resolves all three and passes them to newInstance(), which calls the view model's
 * constructor in that order, so every get() yields a new view model.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFollowersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FollowerListViewModelFactory implements dagger.internal.Factory<FollowerListViewModel> {
  public final Provider<GetFollowersUseCase> getFollowersUseCaseProvider;
  
  public final Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider;
  
  public final Provider<AuthPreference> authPreferenceProvider;
  
  public FollowerListViewModelFactory(Provider<GetFollowersUseCase> getFollowersUseCaseProvider, Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, Provider<AuthPreference> authPreferenceProvider) {
    this.getFollowersUseCaseProvider = getFollowersUseCaseProvider;
    this.socialUserFollowUseCaseProvider = socialUserFollowUseCaseProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }
  
  public static FollowerListViewModelFactory create(Provider<GetFollowersUseCase> getFollowersUseCaseProvider, Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, Provider<AuthPreference> authPreferenceProvider) {
    return new FollowerListViewModelFactory(getFollowersUseCaseProvider, socialUserFollowUseCaseProvider, authPreferenceProvider);
  }
  
  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static FollowerListViewModel newInstance(GetFollowersUseCase getFollowersUseCase, SocialUserFollowUseCase socialUserFollowUseCase, AuthPreference authPreference) {
    return new FollowerListViewModel(getFollowersUseCase, socialUserFollowUseCase, authPreference);
  }
  
  @Override
  public FollowerListViewModel get() {
    // Each provider is called once per get(), left to right; if one throws, the rest are not
    // called and no view model is built.
    return newInstance(this.getFollowersUseCaseProvider.get(), this.socialUserFollowUseCaseProvider.get(), this.authPreferenceProvider.get());
  }
}
