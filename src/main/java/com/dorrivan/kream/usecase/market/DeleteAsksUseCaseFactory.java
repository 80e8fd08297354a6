/*
 * Builds DeleteAsksUseCase objects for Dagger: get fetches a MarketApi for the constructor, then
 * passes the NotificationView from appProvider to FlowUseCase_MembersInjector.injectApplication.
 * Every get builds a new object and calls both providers again.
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
public final class DeleteAsksUseCaseFactory implements Factory<DeleteAsksUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public DeleteAsksUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                    javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public DeleteAsksUseCase get() {
        // The MarketApi is the only constructor argument, and the NotificationView cannot be set
        // until the object exists.
        DeleteAsksUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static DeleteAsksUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                  javax.inject.Provider<NotificationView> appProvider) {
        return new DeleteAsksUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Runs the constructor only, so the result still lacks the NotificationView that get adds.
     */
    public static DeleteAsksUseCase newInstance(MarketApi marketApi) {
        return new DeleteAsksUseCase(marketApi);
    }
}
