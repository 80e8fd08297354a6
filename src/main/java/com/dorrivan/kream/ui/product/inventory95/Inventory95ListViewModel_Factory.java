/*
 * Creates Inventory95ListViewModel for Dagger from five providers: the constructor stores them,
 * get() draws one value from each and hands them to newInstance, and newInstance calls the view
 * model's constructor. create() builds the factory, and newInstance may be used directly when the
 * dependencies are already available.
 */
package com.dorrivan.kream.ui.product.inventory95;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.Inventory95UseCase;
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Inventory95ListViewModel_Factory implements Factory<Inventory95ListViewModel> {
  public final Provider<Inventory95UseCase> inventoryListUseCaseProvider;

  public final Provider<GetProductUseCase> getProductUseCaseProvider;

  /**
   * Its value type is InventoryFlowUseCase, and it feeds the view model's third constructor
   * parameter.
   */
  public final Provider<InventoryFlowUseCase> getInventory95ProductUseCaseProvider;

  /**
   * The SavedStateHandle comes from the view-model component, so each view model receives the
   * handle tied to its own saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public Inventory95ListViewModel_Factory(
      Provider<Inventory95UseCase> inventoryListUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<InventoryFlowUseCase> getInventory95ProductUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.inventoryListUseCaseProvider = inventoryListUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getInventory95ProductUseCaseProvider = getInventory95ProductUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public Inventory95ListViewModel get() {
    // Each call asks every provider again and returns a new view model. Argument order must follow
    // the constructor: inventory use case, product use case, flow use case, saved-state handle,
    // event tracker.
    return newInstance(inventoryListUseCaseProvider.get(), getProductUseCaseProvider.get(), getInventory95ProductUseCaseProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  public static Inventory95ListViewModel_Factory create(
      Provider<Inventory95UseCase> inventoryListUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<InventoryFlowUseCase> getInventory95ProductUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new Inventory95ListViewModel_Factory(inventoryListUseCaseProvider, getProductUseCaseProvider, getInventory95ProductUseCaseProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  public static Inventory95ListViewModel newInstance(Inventory95UseCase inventoryListUseCase,
      GetProductUseCase getProductUseCase, InventoryFlowUseCase getInventory95ProductUseCase,
      SavedStateHandle savedStateHandle, EventTracker eventTracker) {
    // No checks or scoping happen here; it is a bare constructor call.
    return new Inventory95ListViewModel(inventoryListUseCase, getProductUseCase, getInventory95ProductUseCase, savedStateHandle, eventTracker);
  }
}
