/*
 * Creates DeferredBidListViewModel instances for Dagger from two providers, one for
 * GetDeferredBidUseCase and one for GetBidUseCase. The constructor stores them. get resolves both
 * and passes them to newInstance, which calls the view model's constructor.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.GetDeferredBidUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeferredBidListViewModelFactory implements Factory<DeferredBidListViewModel> {
  /**
   * Despite its name, this provider supplies a GetDeferredBidUseCase, and that value is the view
   * model's first constructor argument.
   */
  public final Provider<GetDeferredBidUseCase> getBidListUseCaseProvider;

  public final Provider<GetBidUseCase> getBidUseCaseProvider;

  public DeferredBidListViewModelFactory(
      Provider<GetDeferredBidUseCase> getBidListUseCaseProvider,
      Provider<GetBidUseCase> getBidUseCaseProvider) {
    this.getBidListUseCaseProvider = getBidListUseCaseProvider;
    this.getBidUseCaseProvider = getBidUseCaseProvider;
  }

  @Override
  public DeferredBidListViewModel get() {
    // Resolves both providers on every call and returns a new view model each time.
    return newInstance(getBidListUseCaseProvider.get(), getBidUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; neither is asked for a value until get runs.
   */
  public static DeferredBidListViewModelFactory create(
      Provider<GetDeferredBidUseCase> getBidListUseCaseProvider,
      Provider<GetBidUseCase> getBidUseCaseProvider) {
    return new DeferredBidListViewModelFactory(getBidListUseCaseProvider, getBidUseCaseProvider);
  }

  /**
   * Direct constructor call with no null checks. The two parameters have distinct types, so
   * swapping them fails to compile.
   */
  public static DeferredBidListViewModel newInstance(GetDeferredBidUseCase getBidListUseCase,
      GetBidUseCase getBidUseCase) {
    return new DeferredBidListViewModel(getBidListUseCase, getBidUseCase);
  }
}
