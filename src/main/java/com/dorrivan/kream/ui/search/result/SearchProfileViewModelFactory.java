/*
 * Builds SearchProfileViewModel instances for Dagger from five providers. The constructor and
 * create() only store them. Each get() resolves all five once, in argument order, and passes the
 * values to newInstance, which calls the ViewModel constructor. newInstance also works alone with
 * ready dependencies.
 */
package com.dorrivan.kream.ui.search.result;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.search.UserSearchUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProfileViewModelFactory implements Factory<SearchProfileViewModel> {
  public final Provider<UserSearchUseCase> searchUseCaseProvider;

  /**
   * Supplies the SocialUserFollowUseCase, the second constructor argument.
   */
  public final Provider<SocialUserFollowUseCase> profileUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker despite its name.
   */
  public final Provider<EventTracker> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchProfileViewModelFactory(Provider<UserSearchUseCase> searchUseCaseProvider,
      Provider<SocialUserFollowUseCase> profileUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchProfileViewModel get() {
    // A new ViewModel comes back on every call; whether its dependencies are new or shared depends
    // on each provider.
    return newInstance(searchUseCaseProvider.get(), profileUseCaseProvider.get(), prefsProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchProfileViewModelFactory create(
      Provider<UserSearchUseCase> searchUseCaseProvider,
      Provider<SocialUserFollowUseCase> profileUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers without calling any of them.
    return new SearchProfileViewModelFactory(searchUseCaseProvider, profileUseCaseProvider, prefsProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static SearchProfileViewModel newInstance(UserSearchUseCase searchUseCase,
      SocialUserFollowUseCase profileUseCase, AuthPreference prefs, EventTracker dispatcher,
      SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor's order: user search, follow, auth, tracker, saved state.
    return new SearchProfileViewModel(searchUseCase, profileUseCase, prefs, dispatcher, savedStateHandle);
  }
}
