/*
 * Builds SellingPagerBiddingViewModel for Dagger from a single GetAsksUseCase provider. The
 * constructor and create only store the provider. Each get call resolves the provider and hands
 * the use case to newInstance, so every call returns a new view model.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.market.GetAsksUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellingPagerBiddingViewModel_Factory implements Factory<SellingPagerBiddingViewModel> {
   public final Provider<GetAsksUseCase> useCaseProvider;

   public SellingPagerBiddingViewModel_Factory(Provider<GetAsksUseCase> useCaseProvider) {
      this.useCaseProvider = useCaseProvider;
   }

   @Override
   public SellingPagerBiddingViewModel get() {
      return newInstance(this.useCaseProvider.get());
   }

   public static SellingPagerBiddingViewModel_Factory create(Provider<GetAsksUseCase> useCaseProvider) {
      return new SellingPagerBiddingViewModel_Factory(useCaseProvider);
   }

   /**
    * Static path that bypasses the provider, for callers that already hold the use case.
    */
   public static SellingPagerBiddingViewModel newInstance(GetAsksUseCase useCase) {
      return new SellingPagerBiddingViewModel(useCase);
   }
}
