/*
 * Builds SellingPagerFinishedViewModel for Dagger from a single GetAsksUseCase provider, the same
 * use-case type the bidding view model receives. The constructor and create only store the
 * provider. Each get call resolves the provider and hands the use case to newInstance, so every
 * call returns a new view model.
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
public final class SellingPagerFinishedViewModel_Factory implements Factory<SellingPagerFinishedViewModel> {
   public final Provider<GetAsksUseCase> useCaseProvider;

   public SellingPagerFinishedViewModel_Factory(Provider<GetAsksUseCase> useCaseProvider) {
      this.useCaseProvider = useCaseProvider;
   }

   @Override
   public SellingPagerFinishedViewModel get() {
      return newInstance(this.useCaseProvider.get());
   }

   public static SellingPagerFinishedViewModel_Factory create(Provider<GetAsksUseCase> useCaseProvider) {
      return new SellingPagerFinishedViewModel_Factory(useCaseProvider);
   }

   /**
    * Static path that bypasses the provider, for callers that already hold the use case.
    */
   public static SellingPagerFinishedViewModel newInstance(GetAsksUseCase useCase) {
      return new SellingPagerFinishedViewModel(useCase);
   }
}
