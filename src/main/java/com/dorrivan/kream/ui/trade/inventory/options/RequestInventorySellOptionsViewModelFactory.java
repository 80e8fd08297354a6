package com.dorrivan.kream.ui.trade.inventory.options;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;

import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

@dagger.internal.e_2
@s_2
@t_2
public final class RequestInventorySellOptionsViewModelFactory implements dagger.internal.Factory<RequestInventorySellOptionsViewModel> {
    public final c_2<GetProductUseCase> productUseCaseProvider;

    public final c_2<PostInventoryStockRequestReview> postReviewProvider;

    public final c_2<SavedStateHandle> savedStateHandleProvider;

    public RequestInventorySellOptionsViewModelFactory(
            c_2<GetProductUseCase> productUseCaseProvider,
            c_2<PostInventoryStockRequestReview> postReviewProvider,
            c_2<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.postReviewProvider = postReviewProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RequestInventorySellOptionsViewModel get() {
        // Argument order must follow the constructor: product use case, then review poster, then
        // saved state handle.
        return newInstance(productUseCaseProvider.get(), postReviewProvider.get(), savedStateHandleProvider.get());
    }

    public static RequestInventorySellOptionsViewModelFactory create(
            c_2<GetProductUseCase> productUseCaseProvider,
            c_2<PostInventoryStockRequestReview> postReviewProvider,
            c_2<SavedStateHandle> savedStateHandleProvider) {
        return new RequestInventorySellOptionsViewModelFactory(productUseCaseProvider, postReviewProvider, savedStateHandleProvider);
    }

    /**
     * Kept in the same parameter order as the view model constructor so get() and direct callers
     * agree.
     */
    public static RequestInventorySellOptionsViewModel newInstance(GetProductUseCase productUseCase,
                                                                   PostInventoryStockRequestReview postReview, SavedStateHandle savedStateHandle) {
        return new RequestInventorySellOptionsViewModel(productUseCase, postReview, savedStateHandle);
    }
}
