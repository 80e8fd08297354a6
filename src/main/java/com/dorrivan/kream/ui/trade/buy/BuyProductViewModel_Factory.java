package com.dorrivan.kream.ui.trade.buy;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.s_2;
import dagger.internal.t_2;

/**
 * Each get() builds a new BuyProductViewModel. The providers are read at that moment, not when the
 * factory is constructed.
 */
@dagger.internal.e_2
@s_2
@t_2
public final class BuyProductViewModel_Factory implements dagger.internal.h_2<BuyProductViewModel> {
    public final or.c_2<GetProductUseCase> productUseCaseProvider;

    public final or.c_2<GetBidUseCase> getBidUseCaseProvider;

    public final or.c_2<PreviewBidUseCase> previewBidUseCaseProvider;

    public final or.c_2<SavedStateHandle> savedStateHandleProvider;

    public BuyProductViewModel_Factory(or.c_2<GetProductUseCase> productUseCaseProvider,
                                       or.c_2<GetBidUseCase> getBidUseCaseProvider,
                                       or.c_2<PreviewBidUseCase> previewBidUseCaseProvider,
                                       or.c_2<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.getBidUseCaseProvider = getBidUseCaseProvider;
        this.previewBidUseCaseProvider = previewBidUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public BuyProductViewModel get() {
        // Arguments must follow the constructor's order: product, bid, preview bid, saved state.
        // All four share no type, so a swap fails to compile rather than silently.
        return newInstance(productUseCaseProvider.get(), getBidUseCaseProvider.get(), previewBidUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static BuyProductViewModel_Factory create(or.c_2<GetProductUseCase> productUseCaseProvider,
                                                     or.c_2<GetBidUseCase> getBidUseCaseProvider,
                                                     or.c_2<PreviewBidUseCase> previewBidUseCaseProvider,
                                                     or.c_2<SavedStateHandle> savedStateHandleProvider) {
        return new BuyProductViewModel_Factory(productUseCaseProvider, getBidUseCaseProvider, previewBidUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build the view model without providers.
     */
    public static BuyProductViewModel newInstance(GetProductUseCase productUseCase,
                                                  GetBidUseCase getBidUseCase,
                                                  PreviewBidUseCase previewBidUseCase,
                                                  SavedStateHandle savedStateHandle) {
        return new BuyProductViewModel(productUseCase, getBidUseCase, previewBidUseCase, savedStateHandle);
    }
}
