/*
 * Builds BuyProductViewModel instances for Dagger from four providers: the product, bid and
 * bid-preview use cases and the SavedStateHandle. create only stores the providers. Each get call
 * asks every provider for a value, in constructor order, and passes them to newInstance.
 * newInstance is the one place in this class where the constructor is called.
 */
package com.dorrivan.kream.ui.trade.buy;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyProductViewModel_Factory implements dagger.internal.Factory<BuyProductViewModel> {
    /**
     * Providers are stored rather than values, so every get call requests its dependencies anew.
     * Whether those values are shared across calls depends on how each one is bound.
     */
    public final javax.inject.Provider<GetProductUseCase> productUseCaseProvider;

    public final javax.inject.Provider<GetBidUseCase> getBidUseCaseProvider;

    public final javax.inject.Provider<PreviewBidUseCase> previewBidUseCaseProvider;

    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    public BuyProductViewModel_Factory(javax.inject.Provider<GetProductUseCase> productUseCaseProvider,
                                       javax.inject.Provider<GetBidUseCase> getBidUseCaseProvider,
                                       javax.inject.Provider<PreviewBidUseCase> previewBidUseCaseProvider,
                                       javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.getBidUseCaseProvider = getBidUseCaseProvider;
        this.previewBidUseCaseProvider = previewBidUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public BuyProductViewModel get() {
        // Calls the providers in the order of the constructor parameters: product use case, bid
        // use case, preview use case, then saved state handle.
        return newInstance(productUseCaseProvider.get(), getBidUseCaseProvider.get(), previewBidUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static BuyProductViewModel_Factory create(javax.inject.Provider<GetProductUseCase> productUseCaseProvider,
                                                     javax.inject.Provider<GetBidUseCase> getBidUseCaseProvider,
                                                     javax.inject.Provider<PreviewBidUseCase> previewBidUseCaseProvider,
                                                     javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        // Creates a new factory on each call; no instance is cached here.
        return new BuyProductViewModel_Factory(productUseCaseProvider, getBidUseCaseProvider, previewBidUseCaseProvider, savedStateHandleProvider);
    }

    public static BuyProductViewModel newInstance(GetProductUseCase productUseCase,
                                                  GetBidUseCase getBidUseCase,
                                                  PreviewBidUseCase previewBidUseCase,
                                                  SavedStateHandle savedStateHandle) {
        // Static, so code that already holds the four values can build the view model without a
        // factory instance.
        return new BuyProductViewModel(productUseCase, getBidUseCase, previewBidUseCase, savedStateHandle);
    }
}
