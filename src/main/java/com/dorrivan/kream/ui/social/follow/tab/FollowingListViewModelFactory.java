/*
 * Builds FollowingListViewModel instances for Dagger from providers of GetFollowingUseCase,
 * SocialUserFollowUseCase and AuthPreference. The providers are only stored at construction. Each
 * get() resolves all three and passes them to newInstance(), which calls the view model's
 * constructor in that order, so every get() yields a new view model.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFollowingUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FollowingListViewModelFactory implements dagger.internal.Factory<FollowingListViewModel> {
  public final Provider<GetFollowingUseCase> getFollowingUseCaseProvider;
  
  public final Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider;
  
  public final Provider<AuthPreference> authPreferenceProvider;
  
  public FollowingListViewModelFactory(Provider<GetFollowingUseCase> getFollowingUseCaseProvider, Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, Provider<AuthPreference> authPreferenceProvider) {
    this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
    this.socialUserFollowUseCaseProvider = socialUserFollowUseCaseProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }
  
  public static FollowingListViewModelFactory create(Provider<GetFollowingUseCase> getFollowingUseCaseProvider, Provider<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, Provider<AuthPreference> authPreferenceProvider) {
    return new FollowingListViewModelFactory(getFollowingUseCaseProvider, socialUserFollowUseCaseProvider, authPreferenceProvider);
  }
  
  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static FollowingListViewModel newInstance(GetFollowingUseCase getFollowingUseCase, SocialUserFollowUseCase socialUserFollowUseCase, AuthPreference authPreference) {
    return new FollowingListViewModel(getFollowingUseCase, socialUserFollowUseCase, authPreference);
  }
  
  @Override
  public FollowingListViewModel get() {
    // Each provider is called once per get(), left to right; if one throws, the rest are not
    // called and no view model is built.
    return newInstance(this.getFollowingUseCaseProvider.get(), this.socialUserFollowUseCaseProvider.get(), this.authPreferenceProvider.get());
  }
}
