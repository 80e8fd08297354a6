/*
 * Builds BrandStoreFeedViewModel for Dagger from seven providers, one for each constructor
 * argument. The constructor or create stores the providers; each get call resolves every provider
 * again and passes the values to newInstance, which calls the ViewModel constructor directly.
 * Nothing is cached, so every get returns a new ViewModel, and keeping one instance per owner is
 * up to whoever calls the factory.
 */
package com.dorrivan.kream.ui.brand.store;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import analytics.EventTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandStoreFeedViewModel_Factory implements Factory<BrandStoreFeedViewModel> {
  /**
   * Providers are stored instead of values so dependencies are resolved only when a ViewModel is
   * actually built.
   */
  public final Provider<BrandStoreTabUseCase> feedUseCaseProvider;

  public final Provider<GetBrandStoreFiltersUseCase> filtersUseCaseProvider;

  public final Provider<GetWishesUseCase> getWishUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<WishUpdater> wishUpdaterProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  /**
   * In a ViewModelComponent this supplies the handle tied to the requesting owner, so state saved
   * for that screen reaches the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers unchanged; nothing is resolved until get runs.
   */
  public BrandStoreFeedViewModel_Factory(Provider<BrandStoreTabUseCase> feedUseCaseProvider,
      Provider<GetBrandStoreFiltersUseCase> filtersUseCaseProvider,
      Provider<GetWishesUseCase> getWishUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<WishUpdater> wishUpdaterProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.getWishUseCaseProvider = getWishUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are called left to right, so if one throws, later providers are not called and no
   * ViewModel is built.
   */
  @Override
  public BrandStoreFeedViewModel get() {
    // Arguments follow the constructor order. The third is the GetWishesUseCase and the sixth is
    // the EventTracker.
    return newInstance(feedUseCaseProvider.get(), filtersUseCaseProvider.get(), getWishUseCaseProvider.get(), prefsProvider.get(), wishUpdaterProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor, returning a
   * fresh factory each time.
   */
  public static BrandStoreFeedViewModel_Factory create(
      Provider<BrandStoreTabUseCase> feedUseCaseProvider,
      Provider<GetBrandStoreFiltersUseCase> filtersUseCaseProvider,
      Provider<GetWishesUseCase> getWishUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<WishUpdater> wishUpdaterProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrandStoreFeedViewModel_Factory(feedUseCaseProvider, filtersUseCaseProvider, getWishUseCaseProvider, prefsProvider, wishUpdaterProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the model without providers; arguments
   * pass straight through in constructor order.
   */
  public static BrandStoreFeedViewModel newInstance(BrandStoreTabUseCase feedUseCase,
      GetBrandStoreFiltersUseCase filtersUseCase, GetWishesUseCase getWishUseCase,
      AuthPreference prefs, WishUpdater wishUpdater, EventTracker eventTracker,
      SavedStateHandle savedStateHandle) {
    return new BrandStoreFeedViewModel(feedUseCase, filtersUseCase, getWishUseCase, prefs, wishUpdater, eventTracker, savedStateHandle);
  }
}
