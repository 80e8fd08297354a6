/*
 * Supplies PreviewBidUseCase objects to Dagger by constructing each with a MarketApi and then
 * giving it the NotificationView through FlowUseCase_MembersInjector.injectApplication. No
 * instance is kept, so every get builds a new one and queries both providers.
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
public final class PreviewBidUseCaseFactory implements Factory<PreviewBidUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public PreviewBidUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                    javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PreviewBidUseCase get() {
        // Construction precedes the injector call because that call needs an existing object; a
        // failure here means appProvider is never called.
        PreviewBidUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PreviewBidUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                  javax.inject.Provider<NotificationView> appProvider) {
        return new PreviewBidUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Builds the object without the NotificationView, which PreviewBidUseCaseMembersInjector or
     * the second step of get must add.
     */
    public static PreviewBidUseCase newInstance(MarketApi marketApi) {
        return new PreviewBidUseCase(marketApi);
    }
}
