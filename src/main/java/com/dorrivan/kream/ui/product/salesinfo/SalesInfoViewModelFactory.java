/*
 * Builds SalesInfoViewModel from five providers: get() reads one value from each provider and
 * passes them to newInstance, which always calls the constructor, so each get() returns a new view
 * model. create and the constructor only store the providers, so no dependency is resolved until
 * get() runs.
 */
package com.dorrivan.kream.ui.product.salesinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.ProductAsksUseCase;
import com.dorrivan.kream.usecase.product.ProductBidsUseCase;
import com.dorrivan.kream.usecase.product.SalesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SalesInfoViewModelFactory implements Factory<SalesInfoViewModel> {
  public final Provider<SalesUseCase> salesInfoUseCaseProvider;

  public final Provider<ProductBidsUseCase> productUseCaseProvider;

  public final Provider<ProductAsksUseCase> productDetailUseCaseProvider;

  public final Provider<GetProductUseCase> productRecordUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SalesInfoViewModelFactory(Provider<SalesUseCase> salesInfoUseCaseProvider,
      Provider<ProductBidsUseCase> productUseCaseProvider,
      Provider<ProductAsksUseCase> productDetailUseCaseProvider,
      Provider<GetProductUseCase> productRecordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.salesInfoUseCaseProvider = salesInfoUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.productRecordUseCaseProvider = productRecordUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SalesInfoViewModel get() {
    // Providers are read left to right in newInstance's parameter order (sales, bids, asks,
    // product, saved state); if any provider throws, no view model is built.
    return newInstance(salesInfoUseCaseProvider.get(), productUseCaseProvider.get(), productDetailUseCaseProvider.get(), productRecordUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SalesInfoViewModelFactory create(Provider<SalesUseCase> salesInfoUseCaseProvider,
      Provider<ProductBidsUseCase> productUseCaseProvider,
      Provider<ProductAsksUseCase> productDetailUseCaseProvider,
      Provider<GetProductUseCase> productRecordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SalesInfoViewModelFactory(salesInfoUseCaseProvider, productUseCaseProvider, productDetailUseCaseProvider, productRecordUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers.
   */
  public static SalesInfoViewModel newInstance(SalesUseCase salesInfoUseCase,
      ProductBidsUseCase productUseCase, ProductAsksUseCase productDetailUseCase,
      GetProductUseCase productRecordUseCase, SavedStateHandle savedStateHandle) {
    // The constructor receives the asks use case second and the bids use case third, the reverse
    // of this method's parameter order, so keep both orders in mind when changing either
    // signature.
    return new SalesInfoViewModel(salesInfoUseCase, productDetailUseCase, productUseCase, productRecordUseCase, savedStateHandle);
  }
}
