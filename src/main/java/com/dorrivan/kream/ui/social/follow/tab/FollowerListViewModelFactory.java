package com.dorrivan.kream.ui.social.follow.tab;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetFollowersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.e_2;

import or.c_2;

/**
 * Builds a new FollowerListViewModel on every get(). Nothing is cached between calls.
 */
@e_2
@dagger.internal.QualifierMetadata
@dagger.internal.t_2
public final class FollowerListViewModelFactory implements dagger.internal.Factory<FollowerListViewModel> {
  public final c_2<GetFollowersUseCase> getFollowersUseCaseProvider;
  
  public final c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider;
  
  public final c_2<AuthPreference> authPreferenceProvider;
  
  /**
   * Holds only the providers. No dependency is fetched until get() runs.
   */
  public FollowerListViewModelFactory(c_2<GetFollowersUseCase> getFollowersUseCaseProvider, c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, c_2<AuthPreference> authPreferenceProvider) {
    this.getFollowersUseCaseProvider = getFollowersUseCaseProvider;
    this.socialUserFollowUseCaseProvider = socialUserFollowUseCaseProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }
  
  public static FollowerListViewModelFactory create(c_2<GetFollowersUseCase> getFollowersUseCaseProvider, c_2<SocialUserFollowUseCase> socialUserFollowUseCaseProvider, c_2<AuthPreference> authPreferenceProvider) {
    return new FollowerListViewModelFactory(getFollowersUseCaseProvider, socialUserFollowUseCaseProvider, authPreferenceProvider);
  }
  
  /**
   * The argument order mirrors the FollowerListViewModel constructor. Keep the two in step.
   */
  public static FollowerListViewModel newInstance(GetFollowersUseCase getFollowersUseCase, SocialUserFollowUseCase socialUserFollowUseCase, AuthPreference authPreference) {
    return new FollowerListViewModel(getFollowersUseCase, socialUserFollowUseCase, authPreference);
  }
  
  @Override
  public FollowerListViewModel get() {
    // Each provider is asked exactly once per call, in constructor order.
    return newInstance(this.getFollowersUseCaseProvider.get(), this.socialUserFollowUseCaseProvider.get(), this.authPreferenceProvider.get());
  }
}
