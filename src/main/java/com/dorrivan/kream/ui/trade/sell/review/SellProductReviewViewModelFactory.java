/*
 * Dagger factory that builds SellProductReviewViewModel from seven providers: three use cases, the
 * summary repository, the saved-state handle, a coroutine scope and the event tracker. The
 * constructor and create only store the providers; nothing is resolved until get runs. Each get
 * asks every provider for a value and passes them to newInstance in constructor order, so one get
 * yields one new ViewModel.
 */
package com.dorrivan.kream.ui.trade.sell.review;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.market.PostAskUseCase;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellProductReviewViewModelFactory implements Factory<SellProductReviewViewModel> {
  public final Provider<PostAskUseCase> postAskUseCaseProvider;

  public final Provider<GetProductUseCase> productUseCaseProvider;

  public final Provider<ReviewAskUseCase> reviewAskUseCaseProvider;

  public final Provider<MySummaryRepository> mySummaryRepositoryProvider;

  /**
   * Supplies the handle that the ViewModel reads its saved arguments and state from.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite its name, this provider supplies the EventTracker passed as the last constructor
   * argument.
   */
  public final Provider<EventTracker> tokenProvider;

  public SellProductReviewViewModelFactory(Provider<PostAskUseCase> postAskUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<ReviewAskUseCase> reviewAskUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EventTracker> tokenProvider) {
    this.postAskUseCaseProvider = postAskUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.reviewAskUseCaseProvider = reviewAskUseCaseProvider;
    this.mySummaryRepositoryProvider = mySummaryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SellProductReviewViewModel get() {
    // All seven providers are resolved before construction starts, so if any provider throws, no
    // ViewModel is created. The argument order must match the ViewModel constructor.
    return newInstance(postAskUseCaseProvider.get(), productUseCaseProvider.get(), reviewAskUseCaseProvider.get(), mySummaryRepositoryProvider.get(), savedStateHandleProvider.get(), coroutineScopeProvider.get(), tokenProvider.get());
  }

  /**
   * Same parameter order as the constructor; returns a new factory on each call, with no caching.
   */
  public static SellProductReviewViewModelFactory create(
      Provider<PostAskUseCase> postAskUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<ReviewAskUseCase> reviewAskUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EventTracker> tokenProvider) {
    return new SellProductReviewViewModelFactory(postAskUseCaseProvider, productUseCaseProvider, reviewAskUseCaseProvider, mySummaryRepositoryProvider, savedStateHandleProvider, coroutineScopeProvider, tokenProvider);
  }

  /**
   * Builds the ViewModel from values already at hand without touching any provider; get delegates
   * here.
   */
  public static SellProductReviewViewModel newInstance(PostAskUseCase postAskUseCase,
      GetProductUseCase productUseCase, ReviewAskUseCase reviewAskUseCase,
      MySummaryRepository mySummaryRepository, SavedStateHandle savedStateHandle,
      CoroutineScope coroutineScope, EventTracker token) {
    return new SellProductReviewViewModel(postAskUseCase, productUseCase, reviewAskUseCase, mySummaryRepository, savedStateHandle, coroutineScope, token);
  }
}
