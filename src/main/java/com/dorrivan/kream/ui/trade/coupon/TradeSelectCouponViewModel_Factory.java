/*
 * Dagger factory that builds TradeSelectCouponViewModel from a PostReviewBidCouponsUseCase and a
 * SavedStateHandle. It holds one provider for each. On every get it pulls a value from both
 * providers and passes them to newInstance, which calls the constructor with the use case first
 * and the handle second. create is a static shorthand for the constructor.
 */
package com.dorrivan.kream.ui.trade.coupon;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradeSelectCouponViewModel_Factory implements Factory<TradeSelectCouponViewModel> {
    public final javax.inject.Provider<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider;

    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    public TradeSelectCouponViewModel_Factory(final javax.inject.Provider<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider,
                                              final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        this.postReviewBidCouponsUseCaseProvider = postReviewBidCouponsUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public TradeSelectCouponViewModel get() {
        // The providers are queried on each call rather than at construction, so each ViewModel
        // gets whatever the providers return at that moment; whether that instance is shared
        // depends on their scoping.
        return newInstance(postReviewBidCouponsUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static TradeSelectCouponViewModel_Factory create(
            final javax.inject.Provider<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider,
            final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        return new TradeSelectCouponViewModel_Factory(
                postReviewBidCouponsUseCaseProvider,
                savedStateHandleProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the ViewModel without a
     * factory instance.
     */
    public static TradeSelectCouponViewModel newInstance(
            final PostReviewBidCouponsUseCase postReviewBidCouponsUseCase,
            final SavedStateHandle savedStateHandle) {
        return new TradeSelectCouponViewModel(postReviewBidCouponsUseCase, savedStateHandle);
    }
}
