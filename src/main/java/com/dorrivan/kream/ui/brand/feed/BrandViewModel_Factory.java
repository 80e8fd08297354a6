/*
 * Builds BrandViewModel instances from five providers. They are stored by the constructor or
 * create(). Each get() resolves every provider and passes the results to newInstance, which only
 * calls the view model's constructor. Each provider is asked again on every get(), so reuse of a
 * dependency is decided by the provider supplied, not here.
 */
package com.dorrivan.kream.ui.brand.feed;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import javax.inject.Provider;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<GetBrandTabsUseCase> getBrandTabsUseCaseProvider;

  public final Provider<AuthPreference> preferencesProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BrandWishUseCase> postBrandWishUseCaseProvider;

  /**
   * Fields are declared in a different order from these parameters. create() and get() rely only
   * on this parameter order.
   */
  public BrandViewModel_Factory(Provider<GetBrandTabsUseCase> getBrandTabsUseCaseProvider,
      Provider<AuthPreference> preferencesProvider, Provider<BrandWishUseCase> postBrandWishUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getBrandTabsUseCaseProvider = getBrandTabsUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.postBrandWishUseCaseProvider = postBrandWishUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BrandViewModel get() {
    // Arguments must stay in constructor order: tabs use case, preferences, wish use case, saved
    // state, eventTracker.
    return newInstance(getBrandTabsUseCaseProvider.get(), preferencesProvider.get(), postBrandWishUseCaseProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Same as the constructor with providers in the same order. Nothing is cached, so every call
   * makes a new factory.
   */
  public static BrandViewModel_Factory create(
      Provider<GetBrandTabsUseCase> getBrandTabsUseCaseProvider,
      Provider<AuthPreference> preferencesProvider,
      Provider<BrandWishUseCase> postBrandWishUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new BrandViewModel_Factory(getBrandTabsUseCaseProvider, preferencesProvider, postBrandWishUseCaseProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  /**
   * Accepts resolved dependencies in get()'s order and passes them straight to the constructor.
   */
  public static BrandViewModel newInstance(GetBrandTabsUseCase getBrandTabsUseCase,
      AuthPreference preferences, BrandWishUseCase postBrandWishUseCase, SavedStateHandle savedStateHandle,
      EventTracker eventTracker) {
    return new BrandViewModel(getBrandTabsUseCase, preferences, postBrandWishUseCase, savedStateHandle, eventTracker);
  }
}
