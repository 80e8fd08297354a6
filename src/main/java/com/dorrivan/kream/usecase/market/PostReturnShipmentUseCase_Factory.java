/*
 * Creates PostReturnShipmentUseCase instances for Dagger. get() resolves marketApiProvider,
 * constructs the use case with that MarketApi, then resolves appContextProvider and passes the
 * NotificationView to FlowUseCase_MembersInjector.injectApplication. Nothing is cached, so each
 * get() returns a new object and performs both lookups again.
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
public final class PostReturnShipmentUseCase_Factory implements Factory<PostReturnShipmentUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  // Both providers are stored as given without null checks; a null one would only fail inside
  // get().
  public PostReturnShipmentUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PostReturnShipmentUseCase get() {
    PostReturnShipmentUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static PostReturnShipmentUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new PostReturnShipmentUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Calls the constructor alone; the NotificationView must be supplied afterwards if this is used
  // instead of get().
  public static PostReturnShipmentUseCase newInstance(MarketApi marketApi) {
    return new PostReturnShipmentUseCase(marketApi);
  }
}
