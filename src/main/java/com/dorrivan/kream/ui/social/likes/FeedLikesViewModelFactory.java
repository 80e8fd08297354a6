/*
 * Builds FeedLikesViewModel objects from five providers: the likes-page use case, the follow use
 * case, the auth preference, the SavedStateHandle and the event tracker. The constructor only
 * stores the providers. Each get() call asks every provider again and passes the results to
 * newInstance() in constructor order. create() is a static equivalent of the constructor.
 */
package com.dorrivan.kream.ui.social.likes;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedLikesViewModelFactory implements Factory<FeedLikesViewModel> {
  public final Provider<GetSocialUsersPageUseCase> likesUseCaseProvider;

  public final Provider<SocialUserFollowUseCase> socialUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<SavedStateHandle> savedStateProvider;

  public final Provider<EventTracker> trackerProvider;

  public FeedLikesViewModelFactory(
      Provider<GetSocialUsersPageUseCase> likesUseCaseProvider,
      Provider<SocialUserFollowUseCase> socialUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<EventTracker> trackerProvider) {
    this.likesUseCaseProvider = likesUseCaseProvider;
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateProvider = savedStateProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedLikesViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before later providers are asked and before any view model exists.
    return newInstance(likesUseCaseProvider.get(), socialUseCaseProvider.get(), prefsProvider.get(), savedStateProvider.get(), trackerProvider.get());
  }

  public static FeedLikesViewModelFactory create(Provider<GetSocialUsersPageUseCase> likesUseCaseProvider,
      Provider<SocialUserFollowUseCase> socialUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<EventTracker> trackerProvider) {
    return new FeedLikesViewModelFactory(likesUseCaseProvider, socialUseCaseProvider, prefsProvider, savedStateProvider, trackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly. get() depends
   * on it, so the parameter order here must stay aligned with the FeedLikesViewModel constructor.
   */
  public static FeedLikesViewModel newInstance(GetSocialUsersPageUseCase likesUseCase,
      SocialUserFollowUseCase socialUseCase, AuthPreference prefs, SavedStateHandle savedState,
      EventTracker tracker) {
    return new FeedLikesViewModel(likesUseCase, socialUseCase, prefs, savedState, tracker);
  }
}
