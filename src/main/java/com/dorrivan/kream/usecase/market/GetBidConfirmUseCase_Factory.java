/*
 * Builds GetBidConfirmUseCase objects for Dagger. Each get() first constructs one from the
 * MarketApi that marketApiProvider returns, then passes the NotificationView from
 * appContextProvider to FlowUseCase_MembersInjector.injectApplication on it. Nothing is cached, so
 * every get() call yields a new instance and queries both providers once.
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
public final class GetBidConfirmUseCase_Factory implements Factory<GetBidConfirmUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public GetBidConfirmUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetBidConfirmUseCase get() {
    // Construction comes first because the NotificationView is not a constructor argument and
    // injectApplication needs an existing object to work on.
    GetBidConfirmUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static GetBidConfirmUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new GetBidConfirmUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Runs only the constructor and skips injectApplication, so a caller using this alone must
  // supply the NotificationView separately.
  public static GetBidConfirmUseCase newInstance(MarketApi marketApi) {
    return new GetBidConfirmUseCase(marketApi);
  }
}
