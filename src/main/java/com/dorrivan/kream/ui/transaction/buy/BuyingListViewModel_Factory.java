/*
 * Builds BuyingListViewModel for Dagger from three providers: a DevelopmentPreference, a
 * GetBidFiltersUseCase and a GetBidsCountsUseCase. get() resolves each provider and passes the
 * values, in constructor order, to newInstance, so every call returns a new view model. The
 * constructor and create() only store the providers.
 */
package com.dorrivan.kream.ui.transaction.buy;

import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyingListViewModel_Factory implements Factory<BuyingListViewModel> {
  /**
   * Named preferencesProvider though typed DevelopmentPreference; its value is the first
   * constructor argument.
   */
  public final Provider<DevelopmentPreference> preferencesProvider;

  public final Provider<GetBidFiltersUseCase> getBidFiltersUseCaseProvider;

  public final Provider<GetBidsCountsUseCase> getBidsCountsUseCaseProvider;

  public BuyingListViewModel_Factory(Provider<DevelopmentPreference> preferencesProvider,
      Provider<GetBidFiltersUseCase> getBidFiltersUseCaseProvider,
      Provider<GetBidsCountsUseCase> getBidsCountsUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getBidFiltersUseCaseProvider = getBidFiltersUseCaseProvider;
    this.getBidsCountsUseCaseProvider = getBidsCountsUseCaseProvider;
  }

  @Override
  public BuyingListViewModel get() {
    // The three providers are resolved on every call in field order, and nothing is cached between
    // calls.
    return newInstance(preferencesProvider.get(), getBidFiltersUseCaseProvider.get(), getBidsCountsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters and order.
   */
  public static BuyingListViewModel_Factory create(Provider<DevelopmentPreference> preferencesProvider,
      Provider<GetBidFiltersUseCase> getBidFiltersUseCaseProvider,
      Provider<GetBidsCountsUseCase> getBidsCountsUseCaseProvider) {
    return new BuyingListViewModel_Factory(preferencesProvider, getBidFiltersUseCaseProvider, getBidsCountsUseCaseProvider);
  }

  /**
   * Lets callers holding ready values build the view model without providers; the parameter order
   * matches the BuyingListViewModel constructor.
   */
  public static BuyingListViewModel newInstance(DevelopmentPreference preferences,
      GetBidFiltersUseCase getBidFiltersUseCase, GetBidsCountsUseCase getBidsCountsUseCase) {
    return new BuyingListViewModel(preferences, getBidFiltersUseCase, getBidsCountsUseCase);
  }
}
