/*
 * Builds SearchStyleViewModel instances for Dagger from seven providers. The constructor and
 * create() only store the providers. get() resolves each one once per call, in argument order, and
 * passes the results to newInstance, which calls the ViewModel constructor. Some field names do
 * not match their types, so rely on each Provider's type parameter.
 */
package com.dorrivan.kream.ui.search.result;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase;
import com.dorrivan.kream.usecase.search.PostSearchUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchStyleViewModelFactory implements Factory<SearchStyleViewModel> {
  /**
   * Supplies the PostSearchUseCase, the first constructor argument.
   */
  public final Provider<PostSearchUseCase> searchUseCaseProvider;

  /**
   * Supplies the GetSearchPostFiltersUseCase, the second constructor argument.
   */
  public final Provider<GetSearchPostFiltersUseCase> searchPostUseCaseProvider;

  /**
   * Supplies the GetSocialPostUseCase, the third constructor argument.
   */
  public final Provider<GetSocialPostUseCase> socialUseCaseProvider;

  /**
   * Supplies ToggleSocialPostLikeUseCase; socialUseCaseProvider supplies GetSocialPostUseCase.
   */
  public final Provider<ToggleSocialPostLikeUseCase> socialFeedUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker, not a dispatcher.
   */
  public final Provider<EventTracker> dispatcherProvider;

  /**
   * The SavedStateHandle is the last constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchStyleViewModelFactory(Provider<PostSearchUseCase> searchUseCaseProvider,
      Provider<GetSearchPostFiltersUseCase> searchPostUseCaseProvider,
      Provider<GetSocialPostUseCase> socialUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> socialFeedUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchPostUseCaseProvider = searchPostUseCaseProvider;
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.socialFeedUseCaseProvider = socialFeedUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchStyleViewModel get() {
    // Seven provider calls run left to right, and a new ViewModel is built on every call. Each
    // dependency is fresh or shared according to its provider's scope.
    return newInstance(searchUseCaseProvider.get(), searchPostUseCaseProvider.get(), socialUseCaseProvider.get(), socialFeedUseCaseProvider.get(), prefsProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchStyleViewModelFactory create(
      Provider<PostSearchUseCase> searchUseCaseProvider,
      Provider<GetSearchPostFiltersUseCase> searchPostUseCaseProvider,
      Provider<GetSocialPostUseCase> socialUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> socialFeedUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers; nothing is resolved until get().
    return new SearchStyleViewModelFactory(searchUseCaseProvider, searchPostUseCaseProvider, socialUseCaseProvider, socialFeedUseCaseProvider, prefsProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static SearchStyleViewModel newInstance(PostSearchUseCase searchUseCase,
      GetSearchPostFiltersUseCase searchPostUseCase, GetSocialPostUseCase socialUseCase,
      ToggleSocialPostLikeUseCase socialFeedUseCase, AuthPreference prefs,
      EventTracker dispatcher, SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor's order: post search, post filters, social post, like
    // toggle, auth, tracker, saved state. Any change to the constructor must also be made here and
    // in get().
    return new SearchStyleViewModel(searchUseCase, searchPostUseCase, socialUseCase, socialFeedUseCase, prefs, dispatcher, savedStateHandle);
  }
}
