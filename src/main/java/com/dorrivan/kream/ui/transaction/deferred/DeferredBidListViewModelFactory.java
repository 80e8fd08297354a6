package com.dorrivan.kream.ui.transaction.deferred;

import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.GetDeferredBidUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds a new DeferredBidListViewModel on every get, fetching both use cases from their providers
 * each time.
 */
@e_2
@s_2
@t_2
public final class DeferredBidListViewModelFactory implements Factory<DeferredBidListViewModel> {
  public final c_2<GetDeferredBidUseCase> getBidListUseCaseProvider;

  public final c_2<GetBidUseCase> getBidUseCaseProvider;

  public DeferredBidListViewModelFactory(
      c_2<GetDeferredBidUseCase> getBidListUseCaseProvider,
      c_2<GetBidUseCase> getBidUseCaseProvider) {
    this.getBidListUseCaseProvider = getBidListUseCaseProvider;
    this.getBidUseCaseProvider = getBidUseCaseProvider;
  }

  @Override
  public DeferredBidListViewModel get() {
    // Argument order must match newInstance and the constructor: GetDeferredBidUseCase first, then
    // GetBidUseCase.
    return newInstance(getBidListUseCaseProvider.get(), getBidUseCaseProvider.get());
  }

  public static DeferredBidListViewModelFactory create(
      c_2<GetDeferredBidUseCase> getBidListUseCaseProvider,
      c_2<GetBidUseCase> getBidUseCaseProvider) {
    return new DeferredBidListViewModelFactory(getBidListUseCaseProvider, getBidUseCaseProvider);
  }

  /**
   * Skips the providers, for callers that already hold both use cases.
   */
  public static DeferredBidListViewModel newInstance(GetDeferredBidUseCase getBidListUseCase,
      GetBidUseCase getBidUseCase) {
    return new DeferredBidListViewModel(getBidListUseCase, getBidUseCase);
  }
}
