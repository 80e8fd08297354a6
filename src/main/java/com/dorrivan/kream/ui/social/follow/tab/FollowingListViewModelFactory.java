package com.dorrivan.kream.ui.social.follow.tab;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFollowingUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.e_2;

import or.c_2;

/**
 * Builds a new FollowingListViewModel on every get(). Nothing is cached between calls.
 */
@e_2
@dagger.internal.QualifierMetadata
@dagger.internal.t_2
public final class FollowingListViewModelFactory implements dagger.internal.Factory<FollowingListViewModel> {
  public final c_2<GetFollowingUseCase> getFollowingUseCaseProvider;
  
  public final c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider;
  
  public final c_2<AuthPreference> authPreferenceProvider;
  
  /**
   * Holds only the providers. No dependency is fetched until get() runs.
   */
  public FollowingListViewModelFactory(c_2<GetFollowingUseCase> getFollowingUseCaseProvider, c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, c_2<AuthPreference> authPreferenceProvider) {
    this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
    this.socialUserFollowUseCaseProvider = socialUserFollowUseCaseProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }
  
  public static FollowingListViewModelFactory create(c_2<GetFollowingUseCase> getFollowingUseCaseProvider, c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, c_2<AuthPreference> authPreferenceProvider) {
    return new FollowingListViewModelFactory(getFollowingUseCaseProvider, socialUserFollowUseCaseProvider, authPreferenceProvider);
  }
  
  /**
   * The argument order mirrors the FollowingListViewModel constructor. Keep the two in step.
   */
  public static FollowingListViewModel newInstance(GetFollowingUseCase getFollowingUseCase, SocialUserFollowUseCase socialUserFollowUseCase, AuthPreference authPreference) {
    return new FollowingListViewModel(getFollowingUseCase, socialUserFollowUseCase, authPreference);
  }
  
  @Override
  public FollowingListViewModel get() {
    // Each provider is asked exactly once per call, in constructor order.
    return newInstance(this.getFollowingUseCaseProvider.get(), this.socialUserFollowUseCaseProvider.get(), this.authPreferenceProvider.get());
  }
}
