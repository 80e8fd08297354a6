/*
 * Builds BuyEventProductReviewViewModel from seven providers: coroutine scope, bid posting,
 * product lookup, bid review, summary repository, saved state and event tracker. The providers are
 * only stored at construction. Each get() reads all seven once and passes the values in a fixed
 * order to newInstance, which calls the view model's constructor. create offers the same wiring
 * statically, and newInstance suits callers that already hold the arguments.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyEventProductReviewViewModelFactory implements dagger.internal.Factory<BuyEventProductReviewViewModel> {
  /**
   * Scope given to the view model as its first argument; read again on every get().
   */
  public final Provider<CoroutineScope> viewModelScopeProvider;

  public final Provider<PostBidUseCase> postBidUseCaseProvider;

  /**
   * Supplies the GetProductUseCase that becomes the third constructor argument.
   */
  public final Provider<GetProductUseCase> productUseCaseProvider;

  public final Provider<ReviewBidUseCase> reviewBidUseCaseProvider;

  public final Provider<MySummaryRepository> mySummaryRepositoryProvider;

  /**
   * Supplies the SavedStateHandle that becomes the sixth constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the EventTracker that goes to the view model as its last argument.
   */
  public final Provider<EventTracker> sessionManagerProvider;

  /**
   * Keeps the providers without calling them; values are requested only when get() runs.
   */
  public BuyEventProductReviewViewModelFactory(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<PostBidUseCase> postBidUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> sessionManagerProvider) {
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
    // Each call yields a fresh view model because newInstance always constructs one; providers are
    // read left to right, in the same order as newInstance's parameters.
    return newInstance(viewModelScopeProvider.get(), postBidUseCaseProvider.get(), productUseCaseProvider.get(), reviewBidUseCaseProvider.get(), mySummaryRepositoryProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same seven providers in the same order.
   */
  public static BuyEventProductReviewViewModelFactory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<PostBidUseCase> postBidUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<ReviewBidUseCase> reviewBidUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> sessionManagerProvider) {
    return new BuyEventProductReviewViewModelFactory(viewModelScopeProvider, postBidUseCaseProvider, productUseCaseProvider, reviewBidUseCaseProvider, mySummaryRepositoryProvider, savedStateHandleProvider, sessionManagerProvider);
  }

  /**
   * Parameters map one to one onto the constructor, for example mySummaryRepository is fifth in
   * both and sessionManager seventh, so the two lists must change together.
   */
  public static BuyEventProductReviewViewModel newInstance(CoroutineScope viewModelScope,
      PostBidUseCase postBidUseCase, GetProductUseCase productUseCase,
      ReviewBidUseCase reviewBidUseCase, MySummaryRepository mySummaryRepository,
      SavedStateHandle savedStateHandle, EventTracker sessionManager) {
    return new BuyEventProductReviewViewModel(viewModelScope, postBidUseCase, productUseCase, reviewBidUseCase, mySummaryRepository, savedStateHandle, sessionManager);
  }
}
