package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidUseCase2;

import dagger.internal.e_2;
import dagger.internal.h_2;

import or.c_2;

@e_2
@dagger.internal.s_2
@dagger.internal.t_2
public final class BuyingPagerBiddingViewModelFactory implements h_2<BuyingPagerBiddingViewModel> {
   public final c_2<GetBidUseCase2> marketUseCaseProvider;

   public BuyingPagerBiddingViewModelFactory(c_2<GetBidUseCase2> marketUseCaseProvider) {
      this.marketUseCaseProvider = marketUseCaseProvider;
   }

   public static BuyingPagerBiddingViewModelFactory create(c_2<GetBidUseCase2> marketUseCaseProvider) {
      return new BuyingPagerBiddingViewModelFactory(marketUseCaseProvider);
   }

   public static BuyingPagerBiddingViewModel newInstance(GetBidUseCase2 marketUseCase) {
      return new BuyingPagerBiddingViewModel(marketUseCase);
   }

   @Override
   public BuyingPagerBiddingViewModel get() {
      return newInstance(this.marketUseCaseProvider.get());
   }
}
