/*
 * Dagger factory that builds SearchInventorySellProductsViewModel from a ProductSuggestUseCase and
 * a SavedStateHandle. It holds one provider for each. On every get it pulls a value from both
 * providers and passes them to newInstance, which calls the constructor with the use case first
 * and the handle second. create is a static shorthand for the constructor.
 */
package com.dorrivan.kream.ui.trade.inventory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorrivan.kream.usecase.seller.ProductSuggestUseCase;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchInventorySellProductsViewModel_Factory implements dagger.internal.Factory<SearchInventorySellProductsViewModel> {
    public final javax.inject.Provider<ProductSuggestUseCase> sellerUseCaseProvider;
    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    public SearchInventorySellProductsViewModel_Factory(final javax.inject.Provider<ProductSuggestUseCase> sellerUseCaseProvider,
                                                        final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        this.sellerUseCaseProvider = sellerUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SearchInventorySellProductsViewModel get() {
        // Both providers are queried anew on each call, so their scoping alone decides whether
        // ViewModels share instances.
        return newInstance(sellerUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static SearchInventorySellProductsViewModel_Factory create(
            final javax.inject.Provider<ProductSuggestUseCase> sellerUseCaseProvider,
            final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        return new SearchInventorySellProductsViewModel_Factory(
                sellerUseCaseProvider,
                savedStateHandleProvider);
    }

    /**
     * Static, so callers holding both dependencies can build the ViewModel without a factory
     * instance.
     */
    public static SearchInventorySellProductsViewModel newInstance(
            final ProductSuggestUseCase sellerUseCase, final SavedStateHandle savedStateHandle) {
        return new SearchInventorySellProductsViewModel(sellerUseCase, savedStateHandle);
    }
}
