/*
 * Builds InventorySellingTabListViewModel from three providers: an InventoryAskUseCase, a
 * SavedStateHandle and an analytics.EventTracker. create stores the providers. get resolves each
 * one on every call and hands the values to newInstance, which calls the constructor directly.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.seller.InventoryAskUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InventorySellingTabListViewModel_Factory implements Factory<InventorySellingTabListViewModel> {
  /**
   * Providers are held rather than their values, so each get call resolves the use case, saved
   * state and tracker again.
   */
  public final Provider<InventoryAskUseCase> sellerUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<analytics.EventTracker> eventTrackerProvider;

  /**
   * Stores the three providers as given; none of them is resolved until get is called.
   */
  public InventorySellingTabListViewModel_Factory(
      Provider<InventoryAskUseCase> sellerUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<analytics.EventTracker> eventTrackerProvider) {
    this.sellerUseCaseProvider = sellerUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public InventorySellingTabListViewModel get() {
    // Provider order must match the constructor: use case, saved state, then eventTracker.
    return newInstance(sellerUseCaseProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static entry point for building the factory, equivalent to calling the constructor with the
   * same three providers.
   */
  public static InventorySellingTabListViewModel_Factory create(
      Provider<InventoryAskUseCase> sellerUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<analytics.EventTracker> eventTrackerProvider) {
    return new InventorySellingTabListViewModel_Factory(sellerUseCaseProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  /**
   * Takes already-resolved values, letting a caller build the view model without any providers.
   */
  public static InventorySellingTabListViewModel newInstance(InventoryAskUseCase sellerUseCase,
      SavedStateHandle savedStateHandle, analytics.EventTracker eventTracker) {
    return new InventorySellingTabListViewModel(sellerUseCase, savedStateHandle, eventTracker);
  }
}
