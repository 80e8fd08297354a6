/*
 * Produces GetBidFiltersUseCase objects. Each get() asks marketApiProvider for a MarketApi and
 * constructs the use case through newInstance. It then asks appContextProvider for a
 * NotificationView and gives it to FlowUseCase_MembersInjector.injectApplication. Because
 * newInstance always uses new, every get() call returns a distinct object.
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
public final class GetBidFiltersUseCase_Factory implements Factory<GetBidFiltersUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  // Providers are stored without null checks. A null one is not rejected here and only surfaces as
  // a NullPointerException once get() runs.
  public GetBidFiltersUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetBidFiltersUseCase get() {
    GetBidFiltersUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static GetBidFiltersUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new GetBidFiltersUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Constructor-only path: injectApplication is not called here, so the returned object still
  // lacks its NotificationView.
  public static GetBidFiltersUseCase newInstance(MarketApi marketApi) {
    return new GetBidFiltersUseCase(marketApi);
  }
}
