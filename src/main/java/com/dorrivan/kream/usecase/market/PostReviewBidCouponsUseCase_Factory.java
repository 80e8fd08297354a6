/*
 * Produces PostReviewBidCouponsUseCase objects. Each get() takes a MarketApi from
 * marketApiProvider for the constructor, then passes the NotificationView from appContextProvider
 * to FlowUseCase_MembersInjector.injectApplication on the result. No object is cached, so every
 * call builds and injects a fresh instance with new provider lookups.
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
public final class PostReviewBidCouponsUseCase_Factory implements Factory<PostReviewBidCouponsUseCase> {
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<NotificationView> appContextProvider;

  public PostReviewBidCouponsUseCase_Factory(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    this.marketApiProvider = marketApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PostReviewBidCouponsUseCase get() {
    // The NotificationView is not a constructor argument, so it can only be applied once this
    // instance exists.
    PostReviewBidCouponsUseCase instance = newInstance(marketApiProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
    return instance;
  }

  public static PostReviewBidCouponsUseCase_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<NotificationView> appContextProvider) {
    return new PostReviewBidCouponsUseCase_Factory(marketApiProvider, appContextProvider);
  }

  // Constructor-only: it does not call injectApplication, leaving that step to get() or a members
  // injector.
  public static PostReviewBidCouponsUseCase newInstance(MarketApi marketApi) {
    return new PostReviewBidCouponsUseCase(marketApi);
  }
}
