package com.dorrivan.kream.ui.trade.coupon;

import androidx.lifecycle.t0_2;

import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase;

import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

/**
 * Builds a TradeSelectCouponViewModel. Each get() calls both providers and returns a new view
 * model.
 */
@dagger.internal.e_2
@s_2
@t_2
public final class TradeSelectCouponViewModel_Factory implements h_2<TradeSelectCouponViewModel> {
    public final or.c_2<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider;

    public final or.c_2<t0_2> savedStateHandleProvider;

    public TradeSelectCouponViewModel_Factory(final or.c_2<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider,
                                              final or.c_2<t0_2> savedStateHandleProvider) {
        this.postReviewBidCouponsUseCaseProvider = postReviewBidCouponsUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public TradeSelectCouponViewModel get() {
        // Argument order must match the view model constructor: the use case first, then the saved
        // state handle.
        return newInstance(postReviewBidCouponsUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static TradeSelectCouponViewModel_Factory create(
            final or.c_2<PostReviewBidCouponsUseCase> postReviewBidCouponsUseCaseProvider,
            final or.c_2<t0_2> savedStateHandleProvider) {
        return new TradeSelectCouponViewModel_Factory(
                postReviewBidCouponsUseCaseProvider,
                savedStateHandleProvider);
    }

    /**
     * Static, so callers that already hold both dependencies can build the view model without
     * providers.
     */
    public static TradeSelectCouponViewModel newInstance(
            final PostReviewBidCouponsUseCase postReviewBidCouponsUseCase,
            final t0_2 savedStateHandle) {
        return new TradeSelectCouponViewModel(postReviewBidCouponsUseCase, savedStateHandle);
    }
}
