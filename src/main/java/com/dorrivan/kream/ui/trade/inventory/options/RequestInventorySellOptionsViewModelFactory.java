/*
 * Creates RequestInventorySellOptionsViewModel from three providers: a product use case, a
 * post-review use case and a SavedStateHandle. get resolves all three and hands them to
 * newInstance, which calls the view model's constructor. The constructor and create are equivalent
 * ways to build the factory; create just forwards to the constructor.
 */
package com.dorrivan.kream.ui.trade.inventory.options;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestInventorySellOptionsViewModelFactory implements dagger.internal.Factory<RequestInventorySellOptionsViewModel> {
    /**
     * Each provider is held, not its value, so every get resolves a fresh dependency from it.
     */
    public final Provider<GetProductUseCase> productUseCaseProvider;

    public final Provider<PostInventoryStockRequestReview> postReviewProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RequestInventorySellOptionsViewModelFactory(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<PostInventoryStockRequestReview> postReviewProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.postReviewProvider = postReviewProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RequestInventorySellOptionsViewModel get() {
        // Providers are resolved left to right, product use case, then post-review use case, then
        // saved-state handle, and a new view model is built on every call.
        return newInstance(productUseCaseProvider.get(), postReviewProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Static builder taking the same three providers in the same order as the constructor.
     */
    public static RequestInventorySellOptionsViewModelFactory create(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<PostInventoryStockRequestReview> postReviewProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RequestInventorySellOptionsViewModelFactory(productUseCaseProvider, postReviewProvider, savedStateHandleProvider);
    }

    /**
     * Argument order must match the view-model constructor; get passes its resolved values in this
     * same order.
     */
    public static RequestInventorySellOptionsViewModel newInstance(GetProductUseCase productUseCase,
                                                                   PostInventoryStockRequestReview postReview, SavedStateHandle savedStateHandle) {
        return new RequestInventorySellOptionsViewModel(productUseCase, postReview, savedStateHandle);
    }
}
