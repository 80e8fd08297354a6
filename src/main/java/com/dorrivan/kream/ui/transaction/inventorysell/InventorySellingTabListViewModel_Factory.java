package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

import com.dorrivan.kream.usecase.seller.InventoryAskUseCase;

@e_2
@QualifierMetadata
@t_2
public final class InventorySellingTabListViewModel_Factory implements Factory<InventorySellingTabListViewModel> {
  public final c_2<InventoryAskUseCase> sellerUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<va.g_2> utilsProvider;

  public InventorySellingTabListViewModel_Factory(
      c_2<InventoryAskUseCase> sellerUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<va.g_2> utilsProvider) {
    this.sellerUseCaseProvider = sellerUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public InventorySellingTabListViewModel get() {
    // Provider order must match the constructor: use case, saved state, then utils.
    return newInstance(sellerUseCaseProvider.get(), savedStateHandleProvider.get(), utilsProvider.get());
  }

  public static InventorySellingTabListViewModel_Factory create(
      c_2<InventoryAskUseCase> sellerUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<va.g_2> utilsProvider) {
    return new InventorySellingTabListViewModel_Factory(sellerUseCaseProvider, savedStateHandleProvider, utilsProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers.
   */
  public static InventorySellingTabListViewModel newInstance(InventoryAskUseCase sellerUseCase,
      SavedStateHandle savedStateHandle, va.g_2 utils) {
    return new InventorySellingTabListViewModel(sellerUseCase, savedStateHandle, utils);
  }
}
