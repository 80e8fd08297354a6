/*
 * Produces GetReturnInfoUseCase objects for Dagger from a MarketApi, then hands each one the
 * NotificationView through FlowUseCase_MembersInjector.injectApplication. No object is cached, so
 * each get call builds anew and asks both providers again.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.market.api.MarketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReturnInfoUseCaseFactory implements Factory<GetReturnInfoUseCase> {
    /**
     * Read on every get, so the new object receives whatever the provider returns at that moment.
     */
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public GetReturnInfoUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                       javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetReturnInfoUseCase get() {
        // The MarketApi is fetched and the object built before appProvider is touched, so a
        // failure there skips the NotificationView lookup.
        GetReturnInfoUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetReturnInfoUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                     javax.inject.Provider<NotificationView> appProvider) {
        return new GetReturnInfoUseCaseFactory(serviceProvider, appProvider);
    }

    public static GetReturnInfoUseCase newInstance(MarketApi marketApi) {
        return new GetReturnInfoUseCase(marketApi);
    }
}
