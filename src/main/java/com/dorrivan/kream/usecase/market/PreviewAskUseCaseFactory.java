package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.market.api.MarketApi;

/**
 * Builds a PreviewAskUseCase from a MarketApi, then injects the application through
 * FlowUseCase_MembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewAskUseCaseFactory implements Factory<PreviewAskUseCase> {
    public final or.c_2<MarketApi> serviceProvider;

    public final or.c_2<NotificationView> appProvider;

    public PreviewAskUseCaseFactory(or.c_2<MarketApi> serviceProvider,
                                    or.c_2<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PreviewAskUseCase get() {
        // The MarketApi is consumed by the constructor first. The application is injected onto
        // that instance afterwards.
        PreviewAskUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PreviewAskUseCaseFactory create(or.c_2<MarketApi> serviceProvider,
                                                  or.c_2<NotificationView> appProvider) {
        return new PreviewAskUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Constructor only. The application stays unset until injected.
     */
    public static PreviewAskUseCase newInstance(MarketApi marketApi) {
        return new PreviewAskUseCase(marketApi);
    }
}
