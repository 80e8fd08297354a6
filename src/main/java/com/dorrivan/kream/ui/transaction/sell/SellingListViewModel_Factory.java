/*
 * Builds SellingListViewModel for Dagger from three providers: development preferences, ask
 * filters and ask counts. The constructor and create only store the providers. Each get call
 * resolves all three in constructor order and passes them to newInstance, so every call returns a
 * new view model.
 */
package com.dorrivan.kream.ui.transaction.sell;

import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.market.GetAskFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetAsksCountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellingListViewModel_Factory implements Factory<SellingListViewModel> {
   public final Provider<DevelopmentPreference> prefsProvider;
   public final Provider<GetAskFiltersUseCase> askFiltersUseCaseProvider;
   public final Provider<GetAsksCountsUseCase> asksCountsUseCaseProvider;

   public SellingListViewModel_Factory(Provider<DevelopmentPreference> prefsProvider, Provider<GetAskFiltersUseCase> askFiltersUseCaseProvider, Provider<GetAsksCountsUseCase> asksCountsUseCaseProvider) {
      this.prefsProvider = prefsProvider;
      this.askFiltersUseCaseProvider = askFiltersUseCaseProvider;
      this.asksCountsUseCaseProvider = asksCountsUseCaseProvider;
   }

   @Override
   public SellingListViewModel get() {
      // The argument order must match newInstance's parameters: preferences, then the filters use
      // case, then the counts use case.
      return newInstance(this.prefsProvider.get(), this.askFiltersUseCaseProvider.get(), this.asksCountsUseCaseProvider.get());
   }

   public static SellingListViewModel_Factory create(Provider<DevelopmentPreference> prefsProvider, Provider<GetAskFiltersUseCase> askFiltersUseCaseProvider, Provider<GetAsksCountsUseCase> asksCountsUseCaseProvider) {
      return new SellingListViewModel_Factory(prefsProvider, askFiltersUseCaseProvider, asksCountsUseCaseProvider);
   }

   /**
    * Static path that bypasses the providers, for callers that already hold all three
    * dependencies.
    */
   public static SellingListViewModel newInstance(DevelopmentPreference prefs, GetAskFiltersUseCase askFiltersUseCase, GetAsksCountsUseCase asksCountsUseCase) {
      return new SellingListViewModel(prefs, askFiltersUseCase, asksCountsUseCase);
   }
}
