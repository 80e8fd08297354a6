/*
 * Creates GetBidUseCase instances on demand. get() resolves a MarketApi, constructs the use case
 * with it, then resolves a NotificationView and passes both the new instance and that value to
 * FlowUseCase_MembersInjector.injectApplication. Each call builds a fresh object and resolves each
 * provider once.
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
public final class GetBidUseCase_Factory implements Factory<GetBidUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public GetBidUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetBidUseCase get() {
    // The MarketApi goes through the constructor; the NotificationView can only follow once the
    // object exists.
    GetBidUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  // Stores both providers unresolved, so no MarketApi or NotificationView is obtained until get()
  // is called.
  public static GetBidUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new GetBidUseCase_Factory(marketApiProvider, appContextProvider);
  }

  public static GetBidUseCase newInstance(MarketApi marketApi) {
    return new GetBidUseCase(marketApi);
  }
}
