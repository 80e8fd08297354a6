/*
 * Creates UserRecommendedViewModel from three dependencies: a GetSimilarInterestUsersUseCase, a
 * SocialUserFollowUseCase and an AuthPreference. The constructor keeps their providers. get
 * resolves all three in that order and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get call returns a new view model.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRecommendedViewModelFactory implements Factory<UserRecommendedViewModel> {
  public final Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider;

  // Holds the SocialUserFollowUseCase provider, which feeds the second constructor argument.
  public final Provider<SocialUserFollowUseCase> userRecommendUseCaseProvider;

  public final Provider<AuthPreference> userPreferencesProvider;

  // Stores the providers without resolving them, so a failure to build a dependency only appears
  // in get.
  public UserRecommendedViewModelFactory(
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider,
      Provider<SocialUserFollowUseCase> userRecommendUseCaseProvider,
      Provider<AuthPreference> userPreferencesProvider) {
    this.similarInterestUsersUseCaseProvider = similarInterestUsersUseCaseProvider;
    this.userRecommendUseCaseProvider = userRecommendUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserRecommendedViewModel get() {
    // For example, three get calls give three view models and nine provider lookups. The argument
    // order here must match the UserRecommendedViewModel constructor.
    return newInstance(similarInterestUsersUseCaseProvider.get(), userRecommendUseCaseProvider.get(), userPreferencesProvider.get());
  }

  // Static entry point that passes the three providers, in order, to the constructor.
  public static UserRecommendedViewModelFactory create(
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider,
      Provider<SocialUserFollowUseCase> userRecommendUseCaseProvider,
      Provider<AuthPreference> userPreferencesProvider) {
    return new UserRecommendedViewModelFactory(similarInterestUsersUseCaseProvider, userRecommendUseCaseProvider, userPreferencesProvider);
  }

  // Lets a caller that already holds the three values build the view model without a factory
  // object.
  public static UserRecommendedViewModel newInstance(
      GetSimilarInterestUsersUseCase similarInterestUsersUseCase,
      SocialUserFollowUseCase userRecommendUseCase, AuthPreference userPreferences) {
    return new UserRecommendedViewModel(similarInterestUsersUseCase, userRecommendUseCase, userPreferences);
  }
}
