/*
 * Builds PostReturnRequestUseCase objects. Each get() resolves a MarketApi and constructs the use
 * case through newInstance. It then resolves a NotificationView and hands it to
 * FlowUseCase_MembersInjector.injectApplication for that instance. Because newInstance always
 * calls new, two get() calls return two distinct objects, each with its own provider lookups.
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
public final class PostReturnRequestUseCase_Factory implements Factory<PostReturnRequestUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public PostReturnRequestUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PostReturnRequestUseCase get() {
    // The constructor runs before injectApplication because the latter operates on an existing
    // instance.
    PostReturnRequestUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static PostReturnRequestUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new PostReturnRequestUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Builds without the NotificationView step, which only get() and the matching members injector
  // perform.
  public static PostReturnRequestUseCase newInstance(MarketApi marketApi) {
    return new PostReturnRequestUseCase(marketApi);
  }
}
