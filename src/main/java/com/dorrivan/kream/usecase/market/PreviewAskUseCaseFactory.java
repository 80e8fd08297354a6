/*
 * Builds PreviewAskUseCase objects for Dagger: a MarketApi from serviceProvider goes to the
 * constructor, then the NotificationView from appProvider is set through
 * FlowUseCase_MembersInjector. Each get returns a new object and calls both providers again.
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
public final class PreviewAskUseCaseFactory implements Factory<PreviewAskUseCase> {
    /**
     * Queried on every get, so the factory keeps no MarketApi of its own.
     */
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public PreviewAskUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                    javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PreviewAskUseCase get() {
        // If fetching the MarketApi or constructing the object throws, appProvider is never asked.
        PreviewAskUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PreviewAskUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                  javax.inject.Provider<NotificationView> appProvider) {
        return new PreviewAskUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Runs the constructor alone, so the result lacks the NotificationView that get adds next.
     */
    public static PreviewAskUseCase newInstance(MarketApi marketApi) {
        return new PreviewAskUseCase(marketApi);
    }
}
