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

/**
 * Builds an inventory list ViewModel from five providers. Each get() call creates a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Inventory95ListViewModel_Factory implements Factory<Inventory95ListViewModel> {
  /**
   * Field names do not describe the held types. The type argument decides which constructor slot
   * each provider fills.
   */
  public final Provider<Inventory95UseCase> inventoryListUseCaseProvider;

  public final Provider<GetProductUseCase> inventoryFilterUseCaseProvider;

  public final Provider<InventoryFlowUseCase> inventorySortUseCaseProvider;

  /**
   * This provider supplies the SavedStateHandle, which goes fourth to the constructor.
   */
  public final Provider<SavedStateHandle> inventoryRecentUseCaseProvider;

  public final Provider<EventTracker> userProvider;

  public Inventory95ListViewModel_Factory(
      Provider<Inventory95UseCase> inventoryListUseCaseProvider,
      Provider<GetProductUseCase> inventoryFilterUseCaseProvider,
      Provider<InventoryFlowUseCase> inventorySortUseCaseProvider,
      Provider<SavedStateHandle> inventoryRecentUseCaseProvider,
      Provider<EventTracker> userProvider) {
    this.inventoryListUseCaseProvider = inventoryListUseCaseProvider;
    this.inventoryFilterUseCaseProvider = inventoryFilterUseCaseProvider;
    this.inventorySortUseCaseProvider = inventorySortUseCaseProvider;
    this.inventoryRecentUseCaseProvider = inventoryRecentUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Inventory95ListViewModel get() {
    // Arguments are resolved and passed in constructor order: inventory use case, product use
    // case, flow use case, saved state, then logger. Swapping two of them with the same type would
    // still compile but wire them wrongly.
    return newInstance(inventoryListUseCaseProvider.get(), inventoryFilterUseCaseProvider.get(), inventorySortUseCaseProvider.get(), inventoryRecentUseCaseProvider.get(), userProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved before get().
   */
  public static Inventory95ListViewModel_Factory create(
      Provider<Inventory95UseCase> inventoryListUseCaseProvider,
      Provider<GetProductUseCase> inventoryFilterUseCaseProvider,
      Provider<InventoryFlowUseCase> inventorySortUseCaseProvider,
      Provider<SavedStateHandle> inventoryRecentUseCaseProvider,
      Provider<EventTracker> userProvider) {
    return new Inventory95ListViewModel_Factory(inventoryListUseCaseProvider, inventoryFilterUseCaseProvider, inventorySortUseCaseProvider, inventoryRecentUseCaseProvider, userProvider);
  }

  /**
   * Constructs the ViewModel directly from instances that are already resolved, skipping the
   * providers.
   */
  public static Inventory95ListViewModel newInstance(Inventory95UseCase inventoryListUseCase,
      GetProductUseCase inventoryFilterUseCase, InventoryFlowUseCase inventorySortUseCase,
      SavedStateHandle inventoryRecentUseCase, EventTracker user) {
    return new Inventory95ListViewModel(inventoryListUseCase, inventoryFilterUseCase, inventorySortUseCase, inventoryRecentUseCase, user);
  }
}
