package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import androidx.lifecycle.t0_2;

import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase;

import dagger.internal.Factory;

import or.c_2;

import analytics.g_2;

/**
 * Builds AskInventoryViewModel from five providers. Every get() reads all of them again, so any
 * reuse or scoping comes from the providers, not from this class.
 */
@dagger.internal.e_2
@dagger.internal.s_2
@dagger.internal.t_2
public final class AskInventoryViewModelFactory implements Factory<AskInventoryViewModel> {
  public final c_2<InventorySellingRepository> repositoryProvider;

  public final c_2<PostInventoryReviewLiveUseCase> reviewUseCaseProvider;

  public final c_2<PostInventorySetLiveUseCase> setUseCaseProvider;

  public final c_2<t0_2> savedStateHandleProvider;

  public final c_2<g_2> analyticsProvider;

  public AskInventoryViewModelFactory(
      c_2<InventorySellingRepository> repositoryProvider,
      c_2<PostInventoryReviewLiveUseCase> reviewUseCaseProvider,
      c_2<PostInventorySetLiveUseCase> setUseCaseProvider,
      c_2<t0_2> savedStateHandleProvider,
      c_2<g_2> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.setUseCaseProvider = setUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AskInventoryViewModel get() {
    // Order must match the view model constructor: repository, review use case, set use case,
    // saved state handle, analytics. All five types differ, so a misplaced argument fails to
    // compile.
    return newInstance(repositoryProvider.get(), reviewUseCaseProvider.get(), setUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static AskInventoryViewModelFactory create(
      c_2<InventorySellingRepository> repositoryProvider,
      c_2<PostInventoryReviewLiveUseCase> reviewUseCaseProvider,
      c_2<PostInventorySetLiveUseCase> setUseCaseProvider,
      c_2<t0_2> savedStateHandleProvider,
      c_2<g_2> analyticsProvider) {
    return new AskInventoryViewModelFactory(repositoryProvider, reviewUseCaseProvider, setUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Same construction as get(), but from ready instances instead of providers.
   */
  public static AskInventoryViewModel newInstance(InventorySellingRepository repository,
      PostInventoryReviewLiveUseCase reviewUseCase, PostInventorySetLiveUseCase setUseCase,
      t0_2 savedStateHandle, g_2 analytics) {
    return new AskInventoryViewModel(repository, reviewUseCase, setUseCase, savedStateHandle, analytics);
  }
}
