/*
 * Builds SearchResultViewModel instances for Dagger from six providers. The constructor and
 * create() only store the providers. Each get() asks every provider for one value and passes the
 * values to newInstance, which calls the ViewModel constructor directly. newInstance can also be
 * called alone when the dependencies are already at hand.
 */
package com.dorrivan.kream.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.RecentSearchPreference;
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the RecentSearchPreference, the second constructor argument.
   */
  public final Provider<RecentSearchPreference> settingsProvider;

  public final Provider<GetSearchHeaderUseCase> searchHeaderUseCaseProvider;

  /**
   * Supplies the BrandWishUseCase, the fourth constructor argument.
   */
  public final Provider<BrandWishUseCase> userUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the EventTracker despite its name.
   */
  public final Provider<EventTracker> dispatcherProvider;

  public SearchResultViewModelFactory(Provider<AuthPreference> prefsProvider,
      Provider<RecentSearchPreference> settingsProvider,
      Provider<GetSearchHeaderUseCase> searchHeaderUseCaseProvider,
      Provider<BrandWishUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> dispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsProvider = settingsProvider;
    this.searchHeaderUseCaseProvider = searchHeaderUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // The providers are called left to right in argument order. Every call returns a new
    // ViewModel, and each dependency is fresh or shared according to its own provider's scope.
    return newInstance(prefsProvider.get(), settingsProvider.get(), searchHeaderUseCaseProvider.get(), userUseCaseProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static SearchResultViewModelFactory create(Provider<AuthPreference> prefsProvider,
      Provider<RecentSearchPreference> settingsProvider,
      Provider<GetSearchHeaderUseCase> searchHeaderUseCaseProvider,
      Provider<BrandWishUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> dispatcherProvider) {
    // Only stores the providers; none of them is called until get().
    return new SearchResultViewModelFactory(prefsProvider, settingsProvider, searchHeaderUseCaseProvider, userUseCaseProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static SearchResultViewModel newInstance(AuthPreference prefs,
      RecentSearchPreference settings, GetSearchHeaderUseCase searchHeaderUseCase,
      BrandWishUseCase userUseCase, SavedStateHandle savedStateHandle,
      EventTracker dispatcher) {
    // Arguments follow the ViewModel constructor's order: auth preference, recent-search
    // preference, search header, brand wish, saved state, then tracker.
    return new SearchResultViewModel(prefs, settings, searchHeaderUseCase, userUseCase, savedStateHandle, dispatcher);
  }
}
