/*
 * Builds GetDeferredBidUseCase objects for Dagger: each get passes a MarketApi to the constructor,
 * then sets the NotificationView through UseCase_MembersInjector, like MarketBaseUseCaseFactory
 * and unlike the FlowUseCase-based market factories. Every get returns a new object.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.market.api.MarketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketSecondaryUseCaseFactory implements Factory<GetDeferredBidUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public MarketSecondaryUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                         javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetDeferredBidUseCase get() {
        // The MarketApi lookup and construction come before appProvider is queried, so a failure
        // there leaves the NotificationView provider untouched.
        GetDeferredBidUseCase instance = newInstance(serviceProvider.get());
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static MarketSecondaryUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                       javax.inject.Provider<NotificationView> appProvider) {
        return new MarketSecondaryUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Runs the constructor only; the NotificationView still has to be injected.
     */
    public static GetDeferredBidUseCase newInstance(MarketApi marketApi) {
        return new GetDeferredBidUseCase(marketApi);
    }
}
