package com.dorrivan.kream.ui.trade.inventory;

import androidx.lifecycle.t0_2;

import dagger.internal.s_2;
import dagger.internal.t_2;

import com.dorrivan.kream.usecase.seller.ProductSuggestUseCase;

/**
 * Builds a SearchInventorySellProductsViewModel. Each get() calls both providers and returns a new
 * instance.
 */
@dagger.internal.e_2
@s_2
@t_2
public final class SearchInventorySellProductsViewModel_Factory implements dagger.internal.h_2<SearchInventorySellProductsViewModel> {
    public final or.c_2<ProductSuggestUseCase> sellerUseCaseProvider;
    public final or.c_2<t0_2> savedStateHandleProvider;

    public SearchInventorySellProductsViewModel_Factory(final or.c_2<ProductSuggestUseCase> sellerUseCaseProvider,
                                                        final or.c_2<t0_2> savedStateHandleProvider) {
        this.sellerUseCaseProvider = sellerUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SearchInventorySellProductsViewModel get() {
        // Order must match the constructor: the suggest use case first, then the saved state
        // handle.
        return newInstance(sellerUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static SearchInventorySellProductsViewModel_Factory create(
            final or.c_2<ProductSuggestUseCase> sellerUseCaseProvider,
            final or.c_2<t0_2> savedStateHandleProvider) {
        return new SearchInventorySellProductsViewModel_Factory(
                sellerUseCaseProvider,
                savedStateHandleProvider);
    }

    /**
     * Static, so the view model can be built directly from dependencies already in hand.
     */
    public static SearchInventorySellProductsViewModel newInstance(
            final ProductSuggestUseCase sellerUseCase, final t0_2 savedStateHandle) {
        return new SearchInventorySellProductsViewModel(sellerUseCase, savedStateHandle);
    }
}
