/*
 * Dagger factory for SellingPagerPendingViewModel, whose only dependency is a GetAsksUseCase
 * provider. get() resolves the provider on each call and passes the result to newInstance, so
 * every call constructs a fresh ViewModel, while create and the constructor only store the
 * provider.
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
public final class SellingPagerPendingViewModelFactory implements Factory<SellingPagerPendingViewModel> {
  public final Provider<GetAsksUseCase> provider;

  public SellingPagerPendingViewModelFactory(Provider<GetAsksUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public SellingPagerPendingViewModel get() {
    return newInstance(provider.get());
  }

  public static SellingPagerPendingViewModelFactory create(Provider<GetAsksUseCase> provider) {
    return new SellingPagerPendingViewModelFactory(provider);
  }

  /**
   * Builds the ViewModel from an already resolved use case, with no Provider involved.
   */
  public static SellingPagerPendingViewModel newInstance(GetAsksUseCase getAsksUseCase) {
    return new SellingPagerPendingViewModel(getAsksUseCase);
  }
}
