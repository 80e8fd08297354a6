package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidUseCase2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BuyingPagerFinishedViewModelFactory implements Factory<BuyingPagerFinishedViewModel> {
  public final Provider<GetBidUseCase2> marketUseCaseProvider;

  public BuyingPagerFinishedViewModelFactory(Provider<GetBidUseCase2> marketUseCaseProvider) {
    this.marketUseCaseProvider = marketUseCaseProvider;
  }

  public static BuyingPagerFinishedViewModelFactory create(
      Provider<GetBidUseCase2> marketUseCaseProvider) {
    return new BuyingPagerFinishedViewModelFactory(marketUseCaseProvider);
  }

  public static BuyingPagerFinishedViewModel newInstance(GetBidUseCase2 marketUseCase) {
    return new BuyingPagerFinishedViewModel(marketUseCase);
  }

  @Override
  public BuyingPagerFinishedViewModel get() {
    return newInstance(marketUseCaseProvider.get());
  }
}
