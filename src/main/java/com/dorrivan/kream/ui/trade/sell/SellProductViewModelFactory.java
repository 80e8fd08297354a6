/*
 * Builds SellProductViewModel from four providers: the product use case, the ask lookup and ask
 * preview use cases, and a SavedStateHandle. The providers are only stored at construction. Each
 * get call pulls a value from every provider and passes the values to newViewModel in constructor
 * order.
 */
package com.dorrivan.kream.ui.trade.sell;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.PreviewAskUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SellProductViewModelFactory implements Factory<SellProductViewModel> {
    public final Provider<GetProductUseCase> productUseCaseProvider;

    public final Provider<GetAskUseCase> getAskUseCaseProvider;

    public final Provider<PreviewAskUseCase> previewAskUseCaseProvider;

    /**
     * Read again on every get call, so each view model receives the handle the provider yields at
     * that moment.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public SellProductViewModelFactory(Provider<GetProductUseCase> productUseCaseProvider,
            Provider<GetAskUseCase> getAskUseCaseProvider,
            Provider<PreviewAskUseCase> previewAskUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.getAskUseCaseProvider = getAskUseCaseProvider;
        this.previewAskUseCaseProvider = previewAskUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SellProductViewModel get() {
        // The argument order must match the SellProductViewModel constructor: product, get-ask,
        // preview-ask, then state.
        return newViewModel(productUseCaseProvider.get(), getAskUseCaseProvider.get(), previewAskUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static SellProductViewModelFactory newInstance(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<GetAskUseCase> getAskUseCaseProvider,
            Provider<PreviewAskUseCase> previewAskUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        // Static entry point that does the same as the constructor.
        return new SellProductViewModelFactory(productUseCaseProvider, getAskUseCaseProvider, previewAskUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies, with no providers involved.
     */
    public static SellProductViewModel newViewModel(GetProductUseCase productUseCase,
            GetAskUseCase getAskUseCase, PreviewAskUseCase previewAskUseCase,
            SavedStateHandle state) {
        return new SellProductViewModel(productUseCase, getAskUseCase, previewAskUseCase, state);
    }
}
