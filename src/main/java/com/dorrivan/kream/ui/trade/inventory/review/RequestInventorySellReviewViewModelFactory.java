/*
 * Builds RequestInventorySellReviewViewModel from five providers: the product use case, the stock
 * request review and confirm use cases, an EventTracker and a SavedStateHandle. The constructor
 * only stores the providers. Each get call pulls a value from every provider and passes the values
 * to newViewModel. Whether view models share dependency instances therefore depends on each
 * provider's own scoping, not on this class.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

import analytics.EventTracker;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirm;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestInventorySellReviewViewModelFactory implements Factory<RequestInventorySellReviewViewModel> {
    public final Provider<GetProductUseCase> productUseCaseProvider;

    public final Provider<PostInventoryStockRequestReview> reviewUseCaseProvider;

    public final Provider<PostInventoryStockRequestConfirm> confirmUseCaseProvider;

    /**
     * Despite the name, this supplies the EventTracker that is passed as the view model's
     * session argument.
     */
    public final Provider<EventTracker> sessionProvider;

    /**
     * Resolved again on every get call, so each view model receives whatever handle the provider
     * yields at that moment.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RequestInventorySellReviewViewModelFactory(Provider<GetProductUseCase> productUseCaseProvider,
            Provider<PostInventoryStockRequestReview> reviewUseCaseProvider,
            Provider<PostInventoryStockRequestConfirm> confirmUseCaseProvider,
            Provider<EventTracker> sessionProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.reviewUseCaseProvider = reviewUseCaseProvider;
        this.confirmUseCaseProvider = confirmUseCaseProvider;
        this.sessionProvider = sessionProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RequestInventorySellReviewViewModel get() {
        // The argument order must match the view model constructor: product, review, confirm,
        // tracker, then state; swapping providers of different types would not compile, but the
        // order is still fixed.
        return newViewModel(productUseCaseProvider.get(), reviewUseCaseProvider.get(), confirmUseCaseProvider.get(), sessionProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Static creation entry point that does the same as the constructor.
     */
    public static RequestInventorySellReviewViewModelFactory newInstance(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<PostInventoryStockRequestReview> reviewUseCaseProvider,
            Provider<PostInventoryStockRequestConfirm> confirmUseCaseProvider,
            Provider<EventTracker> sessionProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RequestInventorySellReviewViewModelFactory(productUseCaseProvider, reviewUseCaseProvider, confirmUseCaseProvider, sessionProvider, savedStateHandleProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, with no providers
     * involved; callers can use it to construct one directly.
     */
    public static RequestInventorySellReviewViewModel newViewModel(GetProductUseCase productUseCase,
            PostInventoryStockRequestReview reviewUseCase,
            PostInventoryStockRequestConfirm confirmUseCase, EventTracker session,
            SavedStateHandle state) {
        return new RequestInventorySellReviewViewModel(productUseCase, reviewUseCase, confirmUseCase, session, state);
    }
}
