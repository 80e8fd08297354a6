/*
 * Builds MyProfileListViewModel from five providers, passed in the same order as the ViewModel's
 * constructor parameters. The providers are stored by create or the constructor and are resolved
 * only when get is called.
 */
package com.dorrivan.kream.ui.my.profile.list;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileListViewModelFactory implements Factory<MyProfileListViewModel> {
  /**
   * The field names do not match the provided types, so the order of the constructor arguments is
   * what maps each field to its ViewModel parameter. For example, socialUseCaseProvider supplies a
   * ToggleSocialPostLikeUseCase as the first argument.
   */
  public final Provider<ToggleSocialPostLikeUseCase> socialUseCaseProvider;

  public final Provider<SocialPostLikeUseCase> userUseCaseProvider;

  public final Provider<SocialPostUseCase> socialFollowUseCaseProvider;

  public final Provider<GetCommentUseCase> socialBlockUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public MyProfileListViewModelFactory(
      Provider<ToggleSocialPostLikeUseCase> socialUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<SocialPostUseCase> socialFollowUseCaseProvider,
      Provider<GetCommentUseCase> socialBlockUseCaseProvider,
      Provider<AuthPreference> prefsProvider) {
    // Each provider is stored as given, with no null check and without calling get.
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.socialFollowUseCaseProvider = socialFollowUseCaseProvider;
    this.socialBlockUseCaseProvider = socialBlockUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MyProfileListViewModel get() {
    // Calls get on every provider each time this method runs, then constructs a new ViewModel.
    // Whether the dependencies themselves are new or shared depends on how each provider is bound.
    return newInstance(socialUseCaseProvider.get(), userUseCaseProvider.get(), socialFollowUseCaseProvider.get(), socialBlockUseCaseProvider.get(), prefsProvider.get());
  }

  public static MyProfileListViewModelFactory create(
      Provider<ToggleSocialPostLikeUseCase> socialUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<SocialPostUseCase> socialFollowUseCaseProvider,
      Provider<GetCommentUseCase> socialBlockUseCaseProvider,
      Provider<AuthPreference> prefsProvider) {
    // Only wraps the providers. Nothing is resolved until get is called.
    return new MyProfileListViewModelFactory(socialUseCaseProvider, userUseCaseProvider, socialFollowUseCaseProvider, socialBlockUseCaseProvider, prefsProvider);
  }

  public static MyProfileListViewModel newInstance(ToggleSocialPostLikeUseCase postLikePostUseCase,
      SocialPostLikeUseCase postSavePostUseCase, SocialPostUseCase postSocialPostUseCase,
      GetCommentUseCase getCommentUseCase, AuthPreference authPreference) {
    // Builds the ViewModel directly from already resolved dependencies, skipping the providers.
    return new MyProfileListViewModel(postLikePostUseCase, postSavePostUseCase, postSocialPostUseCase, getCommentUseCase, authPreference);
  }
}
