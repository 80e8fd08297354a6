/*
 * Builds a BuyProductReviewViewModel from eight dependencies, each held as a Provider. get() asks
 * every provider for a value and passes the results to newInstance, which calls the view model
 * constructor with them in the same order. Compared with the exclusive flow, this adds an
 * InventoryFlowUseCase between the product and review-bid use cases. create only wraps providers
 * in a new factory, and nothing is cached, so each get() call yields a new view model.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import analytics.EventTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyProductReviewViewModelFactory implements Factory<BuyProductReviewViewModel> {
    /**
     * No provider is called until get() runs, so any sharing of the returned objects comes from
     * each provider's binding, not from this class.
     */
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<PostBidUseCase> postBidUseCaseProvider;

    public final Provider<GetProductUseCase> productUseCaseProvider;

    /**
     * Holds the only dependency this factory has beyond the exclusive-review one. It reaches the
     * view model as its fourth constructor argument.
     */
    public final Provider<InventoryFlowUseCase> otherProductUseCaseProvider;

    public final Provider<ReviewBidUseCase> reviewBidUseCaseProvider;

    public final Provider<MySummaryRepository> summaryRepositoryProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<EventTracker> trackerProvider;

    /**
     * Only stores the providers. Each one has a distinct type argument, so swapping two
     * assignments would fail to compile.
     */
    public BuyProductReviewViewModelFactory(
            Provider<CoroutineScope> scopeProvider,
            Provider<PostBidUseCase> postBidUseCaseProvider,
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<InventoryFlowUseCase> otherProductUseCaseProvider,
            Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
            Provider<MySummaryRepository> summaryRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> trackerProvider) {
        this.scopeProvider = scopeProvider;
        this.postBidUseCaseProvider = postBidUseCaseProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.otherProductUseCaseProvider = otherProductUseCaseProvider;
        this.reviewBidUseCaseProvider = reviewBidUseCaseProvider;
        this.summaryRepositoryProvider = summaryRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public BuyProductReviewViewModel get() {
        // Providers are called in parameter order. A throwing provider propagates its exception
        // and no view model is built, while the providers called before it have still run.
        return newInstance(
                scopeProvider.get(),
                postBidUseCaseProvider.get(),
                productUseCaseProvider.get(),
                otherProductUseCaseProvider.get(),
                reviewBidUseCaseProvider.get(),
                summaryRepositoryProvider.get(),
                savedStateHandleProvider.get(),
                trackerProvider.get());
    }

    /**
     * Returns a new factory on every call, since the factory carries its own providers and so
     * cannot be a shared instance.
     */
    public static BuyProductReviewViewModelFactory create(
            Provider<CoroutineScope> scopeProvider,
            Provider<PostBidUseCase> postBidUseCaseProvider,
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<InventoryFlowUseCase> otherProductUseCaseProvider,
            Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
            Provider<MySummaryRepository> summaryRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> trackerProvider) {
        return new BuyProductReviewViewModelFactory(
                scopeProvider,
                postBidUseCaseProvider,
                productUseCaseProvider,
                otherProductUseCaseProvider,
                reviewBidUseCaseProvider,
                summaryRepositoryProvider,
                savedStateHandleProvider,
                trackerProvider);
    }

    /**
     * Takes already-resolved dependencies, so code holding concrete objects can construct the view
     * model without providers.
     */
    public static BuyProductReviewViewModel newInstance(CoroutineScope scope,
                                                        PostBidUseCase postBidUseCase, GetProductUseCase productUseCase,
                                                        InventoryFlowUseCase otherProductUseCase, ReviewBidUseCase reviewBidUseCase,
                                                        MySummaryRepository summaryRepository, SavedStateHandle savedStateHandle,
                                                        EventTracker tracker) {
        return new BuyProductReviewViewModel(scope, postBidUseCase, productUseCase,
                otherProductUseCase, reviewBidUseCase, summaryRepository, savedStateHandle, tracker);
    }
}
