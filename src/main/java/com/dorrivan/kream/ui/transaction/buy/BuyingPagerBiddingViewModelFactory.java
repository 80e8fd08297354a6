/*
 * Builds BuyingPagerBiddingViewModel from a GetBidsUseCase provider. Each get asks the provider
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
public final class BuyingPagerBiddingViewModelFactory implements Factory<BuyingPagerBiddingViewModel> {
   /**
    * Source of the GetBidsUseCase; it is stored unchecked and first read in get.
    */
   public final Provider<GetBidsUseCase> marketUseCaseProvider;

   public BuyingPagerBiddingViewModelFactory(Provider<GetBidsUseCase> marketUseCaseProvider) {
      this.marketUseCaseProvider = marketUseCaseProvider;
   }

   public static BuyingPagerBiddingViewModelFactory create(Provider<GetBidsUseCase> marketUseCaseProvider) {
      return new BuyingPagerBiddingViewModelFactory(marketUseCaseProvider);
   }

   public static BuyingPagerBiddingViewModel newInstance(GetBidsUseCase marketUseCase) {
      return new BuyingPagerBiddingViewModel(marketUseCase);
   }

   @Override
   public BuyingPagerBiddingViewModel get() {
      return newInstance(this.marketUseCaseProvider.get());
   }
}
