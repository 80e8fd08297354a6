/*
 * Builds BuyingPagerFinishedViewModel from a GetBidsUseCase provider. Each get asks the provider
 * for a use case and constructs a new view model through newInstance. Callers that already hold a
 * use case can call newInstance directly.
 */
package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BuyingPagerFinishedViewModelFactory implements Factory<BuyingPagerFinishedViewModel> {
  /**
   * Source of the GetBidsUseCase; it is stored unchecked and first read in get.
   */
  public final Provider<GetBidsUseCase> marketUseCaseProvider;

  public BuyingPagerFinishedViewModelFactory(Provider<GetBidsUseCase> marketUseCaseProvider) {
    this.marketUseCaseProvider = marketUseCaseProvider;
  }

  public static BuyingPagerFinishedViewModelFactory create(
      Provider<GetBidsUseCase> marketUseCaseProvider) {
    return new BuyingPagerFinishedViewModelFactory(marketUseCaseProvider);
  }

  public static BuyingPagerFinishedViewModel newInstance(GetBidsUseCase marketUseCase) {
    return new BuyingPagerFinishedViewModel(marketUseCase);
  }

  @Override
  public BuyingPagerFinishedViewModel get() {
    return newInstance(marketUseCaseProvider.get());
  }
}
