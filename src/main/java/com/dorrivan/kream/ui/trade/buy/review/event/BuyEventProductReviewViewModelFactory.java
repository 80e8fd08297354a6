package com.dorrivan.kream.ui.trade.buy.review.event;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import kotlinx.coroutines.o0_2;

import or.c_2;

import analytics.AnalyticsLogger;

/**
 * Builds a new view model on every get() call and keeps no instance itself.
 */
@e_2
@s_2
@t_2
public final class BuyEventProductReviewViewModelFactory implements dagger.internal.h_2<BuyEventProductReviewViewModel> {
  public final c_2<o0_2> viewModelScopeProvider;

  public final c_2<PostBidUseCase> postBidUseCaseProvider;

  public final c_2<GetProductUseCase> productUseCaseProvider;

  public final c_2<ReviewBidUseCase> reviewBidUseCaseProvider;

  public final c_2<MySummaryRepository> mySummaryRepositoryProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the AnalyticsLogger that goes to the view model as its last argument.
   */
  public final c_2<AnalyticsLogger> sessionManagerProvider;

  public BuyEventProductReviewViewModelFactory(
      c_2<o0_2> viewModelScopeProvider,
      c_2<PostBidUseCase> postBidUseCaseProvider,
      c_2<GetProductUseCase> productUseCaseProvider,
      c_2<ReviewBidUseCase> reviewBidUseCaseProvider,
      c_2<MySummaryRepository> mySummaryRepositoryProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> sessionManagerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.postBidUseCaseProvider = postBidUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.reviewBidUseCaseProvider = reviewBidUseCaseProvider;
    this.mySummaryRepositoryProvider = mySummaryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BuyEventProductReviewViewModel get() {
    // All seven providers are read on each call, in constructor order, so nothing is cached here.
    return newInstance(viewModelScopeProvider.get(), postBidUseCaseProvider.get(), productUseCaseProvider.get(), reviewBidUseCaseProvider.get(), mySummaryRepositoryProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only stores the providers; no view model is built until get() is called.
   */
  public static BuyEventProductReviewViewModelFactory create(
      c_2<o0_2> viewModelScopeProvider,
      c_2<PostBidUseCase> postBidUseCaseProvider,
      c_2<GetProductUseCase> productUseCaseProvider,
      c_2<ReviewBidUseCase> reviewBidUseCaseProvider,
      c_2<MySummaryRepository> mySummaryRepositoryProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> sessionManagerProvider) {
    return new BuyEventProductReviewViewModelFactory(viewModelScopeProvider, postBidUseCaseProvider, productUseCaseProvider, reviewBidUseCaseProvider, mySummaryRepositoryProvider, savedStateHandleProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved.
   */
  public static BuyEventProductReviewViewModel newInstance(o0_2 viewModelScope,
      PostBidUseCase postBidUseCase, GetProductUseCase productUseCase,
      ReviewBidUseCase reviewBidUseCase, MySummaryRepository mySummaryRepository,
      SavedStateHandle savedStateHandle, AnalyticsLogger sessionManager) {
    return new BuyEventProductReviewViewModel(viewModelScope, postBidUseCase, productUseCase, reviewBidUseCase, mySummaryRepository, savedStateHandle, sessionManager);
  }
}
