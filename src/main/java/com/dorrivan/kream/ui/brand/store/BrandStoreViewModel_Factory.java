/*
 * Builds BrandStoreViewModel for Dagger from five providers, one for each constructor argument.
 * Providers are stored at construction, and each get call resolves all five again and forwards
 * them through newInstance to the constructor, so every call yields a new ViewModel. Scoping the
 * result to a single owner is left to the caller of the factory.
 */
package com.dorrivan.kream.ui.brand.store;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import analytics.EventTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandStoreViewModel_Factory implements Factory<BrandStoreViewModel> {
  /**
   * Providers are kept instead of resolved values so nothing is created until a ViewModel is
   * actually requested.
   */
  public final Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<BrandWishUseCase> postBrandWishUseCaseProvider;

  /**
   * In a ViewModelComponent this is the handle belonging to the requesting owner, carrying that
   * screen's saved state into the model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public BrandStoreViewModel_Factory(Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<BrandWishUseCase> postBrandWishUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.tabsUseCaseProvider = tabsUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.postBrandWishUseCaseProvider = postBrandWishUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Providers are evaluated left to right; an exception from one means the remaining providers and
   * the constructor never run.
   */
  @Override
  public BrandStoreViewModel get() {
    // Arguments follow the constructor order. The third is the BrandWishUseCase and the fifth is
    // the EventTracker.
    return newInstance(tabsUseCaseProvider.get(), prefsProvider.get(), postBrandWishUseCaseProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical argument order; each call makes a new
   * factory.
   */
  public static BrandStoreViewModel_Factory create(
      Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<BrandWishUseCase> postBrandWishUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new BrandStoreViewModel_Factory(tabsUseCaseProvider, prefsProvider, postBrandWishUseCaseProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  /**
   * Builds the model from ready dependencies without going through providers, passing them in
   * constructor order.
   */
  public static BrandStoreViewModel newInstance(GetBrandStoreTabsUseCase tabsUseCase,
      AuthPreference prefs, BrandWishUseCase postBrandWishUseCase, SavedStateHandle savedStateHandle,
      EventTracker eventTracker) {
    return new BrandStoreViewModel(tabsUseCase, prefs, postBrandWishUseCase, savedStateHandle, eventTracker);
  }
}
