/*
 * Dagger factory that holds one GetBidsUseCase provider. On each get() it resolves that provider
 * and hands the value to newInstance, which calls the BuyingPagerPendingViewModel constructor; the
 * constructor and create() only store the provider.
 */
package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.usecase.market.GetBidsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BuyingPagerPendingViewModel from one GetBidsUseCase source. Nothing is cached, so every
 * get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyingPagerPendingViewModel_Factory implements Factory<BuyingPagerPendingViewModel> {
  public final Provider<GetBidsUseCase> useCaseProvider;

  public BuyingPagerPendingViewModel_Factory(Provider<GetBidsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BuyingPagerPendingViewModel get() {
    // The provider is asked for a use case on each call, so whether two view models share one
    // depends only on the provider's own scope.
    return newInstance(useCaseProvider.get());
  }

  public static BuyingPagerPendingViewModel_Factory create(
      Provider<GetBidsUseCase> useCaseProvider) {
    return new BuyingPagerPendingViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, without going through a provider.
   */
  public static BuyingPagerPendingViewModel newInstance(GetBidsUseCase useCase) {
    return new BuyingPagerPendingViewModel(useCase);
  }
}
