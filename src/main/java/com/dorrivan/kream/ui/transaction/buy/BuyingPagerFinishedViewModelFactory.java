package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidUseCase2;

import dagger.internal.e_2;
import dagger.internal.h_2;

import or.c_2;

@e_2
@dagger.internal.s_2
@dagger.internal.t_2
public final class BuyingPagerFinishedViewModelFactory implements h_2<BuyingPagerFinishedViewModel> {
  public final c_2<GetBidUseCase2> marketUseCaseProvider;

  public BuyingPagerFinishedViewModelFactory(c_2<GetBidUseCase2> marketUseCaseProvider) {
    this.marketUseCaseProvider = marketUseCaseProvider;
  }

  public static BuyingPagerFinishedViewModelFactory create(
      c_2<GetBidUseCase2> marketUseCaseProvider) {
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
