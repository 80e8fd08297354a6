/*
 * Builds a BuyExclusiveProductReviewViewModel from seven dependencies, each held as a Provider.
 * get() asks every provider for a value when it is called and passes the results to newInstance,
 * which calls the view model constructor in the same order. create only wraps the providers in a
 * new factory. Nothing is cached here, so each get() call constructs a new view model, though the
 * dependencies it receives may be shared if their providers return shared objects.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyExclusiveProductReviewViewModelFactory implements Factory<BuyExclusiveProductReviewViewModel> {

    /**
     * No provider is called until get() runs, so whether the returned objects are shared depends
     * on each provider's binding, not on this class.
     */
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<PostBidUseCase> postBidUseCaseProvider;

    public final Provider<GetProductUseCase> productUseCaseProvider;

    public final Provider<ReviewBidUseCase> reviewBidUseCaseProvider;

    public final Provider<MySummaryRepository> summaryRepositoryProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<EventTracker> trackerProvider;

    /**
     * Only stores the providers and calls none of them. Every provider has a distinct type
     * argument, so a misordered assignment fails to compile rather than silently mixing
     * dependencies.
     */
    public BuyExclusiveProductReviewViewModelFactory(
            Provider<CoroutineScope> scopeProvider,
            Provider<PostBidUseCase> postBidUseCaseProvider,
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
            Provider<MySummaryRepository> summaryRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> trackerProvider) {
        this.scopeProvider = scopeProvider;
        this.postBidUseCaseProvider = postBidUseCaseProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.reviewBidUseCaseProvider = reviewBidUseCaseProvider;
        this.summaryRepositoryProvider = summaryRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public BuyExclusiveProductReviewViewModel get() {
        // Providers are called in parameter order. If one throws, the exception propagates, no
        // view model is built, and the providers already called have still done their work.
        return newInstance(
                scopeProvider.get(),
                postBidUseCaseProvider.get(),
                productUseCaseProvider.get(),
                reviewBidUseCaseProvider.get(),
                summaryRepositoryProvider.get(),
                savedStateHandleProvider.get(),
                trackerProvider.get());
    }

    /**
     * Returns a new factory on every call. Unlike the stateless key-set and dialog factories,
     * there is no shared instance, because each factory holds its own providers.
     */
    public static BuyExclusiveProductReviewViewModelFactory create(
            Provider<CoroutineScope> scopeProvider,
            Provider<PostBidUseCase> postBidUseCaseProvider,
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
            Provider<MySummaryRepository> summaryRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> trackerProvider) {
        return new BuyExclusiveProductReviewViewModelFactory(
                scopeProvider,
                postBidUseCaseProvider,
                productUseCaseProvider,
                reviewBidUseCaseProvider,
                summaryRepositoryProvider,
                savedStateHandleProvider,
                trackerProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding concrete objects can build
     * the view model without wrapping them in providers.
     */
    public static BuyExclusiveProductReviewViewModel newInstance(
            CoroutineScope scope,
            PostBidUseCase postBidUseCase,
            GetProductUseCase productUseCase,
            ReviewBidUseCase reviewBidUseCase,
            MySummaryRepository summaryRepository,
            SavedStateHandle savedStateHandle,
            EventTracker tracker) {
        return new BuyExclusiveProductReviewViewModel(
                scope, postBidUseCase, productUseCase,
                reviewBidUseCase, summaryRepository, savedStateHandle, tracker);
    }
}
