/*
 * Builds BrandFeedViewModel instances from seven providers. The constructor or create() stores the
 * providers. Each get() asks every provider for a value and hands the values to newInstance, which
 * only calls the view model's constructor. Providers are queried on each call, so whether a
 * dependency is shared or fresh depends on the provider passed in, not on this class.
 */
package com.dorrivan.kream.ui.brand.feed;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import javax.inject.Provider;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandFeedViewModel_Factory implements Factory<BrandFeedViewModel> {
  /**
   * All fields are final, set once in the constructor and read only in get().
   */
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<GetBrandFiltersUseCase> getBrandFiltersUseCaseProvider;

  public final Provider<GetBrandTabUseCase> getBrandTabUseCaseProvider;

  public final Provider<AuthPreference> preferencesProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<WishUpdater> wishUpdaterProvider;

  public final Provider<GetWishesUseCase> getWishUseCaseProvider;

  /**
   * Field declaration order differs from this parameter order. Only the parameter order matters to
   * create() and get().
   */
  public BrandFeedViewModel_Factory(Provider<GetBrandTabUseCase> getBrandTabUseCaseProvider,
      Provider<GetBrandFiltersUseCase> getBrandFiltersUseCaseProvider,
      Provider<GetWishesUseCase> getWishUseCaseProvider, Provider<AuthPreference> preferencesProvider,
      Provider<WishUpdater> wishUpdaterProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getBrandTabUseCaseProvider = getBrandTabUseCaseProvider;
    this.getBrandFiltersUseCaseProvider = getBrandFiltersUseCaseProvider;
    this.getWishUseCaseProvider = getWishUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrandFeedViewModel get() {
    // Arguments must stay in constructor order: tab use case, filters, wishes, preferences, wish
    // updater, eventTracker, saved state. Swapping two of the same type would not fail to compile.
    return newInstance(getBrandTabUseCaseProvider.get(), getBrandFiltersUseCaseProvider.get(), getWishUseCaseProvider.get(), preferencesProvider.get(), wishUpdaterProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor, with providers in the same order. It caches nothing, so each
   * call returns a new factory.
   */
  public static BrandFeedViewModel_Factory create(
      Provider<GetBrandTabUseCase> getBrandTabUseCaseProvider,
      Provider<GetBrandFiltersUseCase> getBrandFiltersUseCaseProvider,
      Provider<GetWishesUseCase> getWishUseCaseProvider, Provider<AuthPreference> preferencesProvider,
      Provider<WishUpdater> wishUpdaterProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrandFeedViewModel_Factory(getBrandTabUseCaseProvider, getBrandFiltersUseCaseProvider, getWishUseCaseProvider, preferencesProvider, wishUpdaterProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies in the order get() passes them and forwards them unchanged
   * to the constructor.
   */
  public static BrandFeedViewModel newInstance(GetBrandTabUseCase getBrandTabUseCase,
      GetBrandFiltersUseCase getBrandFiltersUseCase, GetWishesUseCase getWishUseCase,
      AuthPreference preferences, WishUpdater wishUpdater, EventTracker eventTracker,
      SavedStateHandle savedStateHandle) {
    return new BrandFeedViewModel(getBrandTabUseCase, getBrandFiltersUseCase, getWishUseCase, preferences, wishUpdater, eventTracker, savedStateHandle);
  }
}
