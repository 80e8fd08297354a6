/*
 * Builds InventorySellingDetailViewModel for Dagger from eight providers. They cover the
 * repository, two cancel use cases, return address and shipping memo actions, product saving,
 * saved state and analytics. The constructor and create only store the providers. get resolves
 * each one at call time and passes the results to newInstance, which calls the view model
 * constructor in the same order. Code that already holds the dependencies can call newInstance
 * directly.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.EventTracker;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class InventorySellingDetailViewModelFactory implements Factory<InventorySellingDetailViewModel> {
  /**
   * The fields hold the providers unresolved, so building the factory creates none of the eight
   * dependencies.
   */
  public final Provider<InventorySellingRepository> repositoryProvider;

  public final Provider<PostInventoryCancelUseCase> cancelUseCaseProvider;

  public final Provider<PostInventoryCancelLiveUseCase> cancelLiveUseCaseProvider;

  public final Provider<PostInventoryReturnAddress> returnAddressProvider;

  public final Provider<PutInventoryReturnShippingMemos> returnMemosProvider;

  public final Provider<ProductSaver> productUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> analyticsProvider;

  public InventorySellingDetailViewModelFactory(
      Provider<InventorySellingRepository> repositoryProvider,
      Provider<PostInventoryCancelUseCase> cancelUseCaseProvider,
      Provider<PostInventoryCancelLiveUseCase> cancelLiveUseCaseProvider,
      Provider<PostInventoryReturnAddress> returnAddressProvider,
      Provider<PutInventoryReturnShippingMemos> returnMemosProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.cancelLiveUseCaseProvider = cancelLiveUseCaseProvider;
    this.returnAddressProvider = returnAddressProvider;
    this.returnMemosProvider = returnMemosProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InventorySellingDetailViewModel get() {
    // Every call resolves all eight providers in parameter order and returns a new view model. A
    // provider that throws aborts the call before the constructor runs.
    return newInstance(repositoryProvider.get(), cancelUseCaseProvider.get(), cancelLiveUseCaseProvider.get(), returnAddressProvider.get(), returnMemosProvider.get(), productUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static InventorySellingDetailViewModelFactory create(
      Provider<InventorySellingRepository> repositoryProvider,
      Provider<PostInventoryCancelUseCase> cancelUseCaseProvider,
      Provider<PostInventoryCancelLiveUseCase> cancelLiveUseCaseProvider,
      Provider<PostInventoryReturnAddress> returnAddressProvider,
      Provider<PutInventoryReturnShippingMemos> returnMemosProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsProvider) {
    // Returns a fresh factory on each call, unlike the key set factory, which shares one instance.
    return new InventorySellingDetailViewModelFactory(repositoryProvider, cancelUseCaseProvider, cancelLiveUseCaseProvider, returnAddressProvider, returnMemosProvider, productUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  public static InventorySellingDetailViewModel newInstance(
      InventorySellingRepository repository, PostInventoryCancelUseCase cancelUseCase,
      PostInventoryCancelLiveUseCase cancelLiveUseCase,
      PostInventoryReturnAddress returnAddress, PutInventoryReturnShippingMemos returnMemos,
      ProductSaver productUseCase, SavedStateHandle savedStateHandle, EventTracker analytics) {
    // Parameter order mirrors the InventorySellingDetailViewModel constructor. A new dependency
    // there needs a provider field, a constructor argument, a create argument and a get call here
    // as well.
    return new InventorySellingDetailViewModel(repository, cancelUseCase, cancelLiveUseCase, returnAddress, returnMemos, productUseCase, savedStateHandle, analytics);
  }
}
