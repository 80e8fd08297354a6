/*
 * Builds PostShipmentUseCase objects under Dagger's Factory contract. get() constructs one from
 * the MarketApi returned by marketApiProvider, then gives the NotificationView from
 * appContextProvider to FlowUseCase_MembersInjector.injectApplication. Every call creates a new
 * instance and queries both providers once.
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
public final class PostShipmentUseCase_Factory implements Factory<PostShipmentUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public PostShipmentUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PostShipmentUseCase get() {
    // Construction has to happen first; the next line needs this object to pass to
    // injectApplication.
    PostShipmentUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static PostShipmentUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new PostShipmentUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Skips the NotificationView step, so an object built only here has not passed through
  // injectApplication.
  public static PostShipmentUseCase newInstance(MarketApi marketApi) {
    return new PostShipmentUseCase(marketApi);
  }
}
