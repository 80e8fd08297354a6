package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidUseCase2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BuyingPagerBiddingViewModelFactory implements Factory<BuyingPagerBiddingViewModel> {
   public final Provider<GetBidUseCase2> marketUseCaseProvider;

   public BuyingPagerBiddingViewModelFactory(Provider<GetBidUseCase2> marketUseCaseProvider) {
      this.marketUseCaseProvider = marketUseCaseProvider;
   }

   public static BuyingPagerBiddingViewModelFactory create(Provider<GetBidUseCase2> marketUseCaseProvider) {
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
