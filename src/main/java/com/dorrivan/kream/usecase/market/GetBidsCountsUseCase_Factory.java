/*
 * Supplies GetBidsCountsUseCase objects under Dagger's Factory contract. In get(), a MarketApi
 * from marketApiProvider feeds the constructor, and the NotificationView from appContextProvider
 * is then passed to FlowUseCase_MembersInjector.injectApplication on the new object. No instance
 * is retained between calls.
 */
package com.dorrivan.kream.usecase.market;

import app.market.api.MarketApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBidsCountsUseCase_Factory implements Factory<GetBidsCountsUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public GetBidsCountsUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetBidsCountsUseCase get() {
    GetBidsCountsUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static GetBidsCountsUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new GetBidsCountsUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Only constructs; unlike get(), it leaves the NotificationView step to the caller.
  public static GetBidsCountsUseCase newInstance(MarketApi marketApi) {
    return new GetBidsCountsUseCase(marketApi);
  }
}
