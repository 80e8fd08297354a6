/*
 * Each get call fetches a MarketApi, constructs a new GetBidsUseCase with it, sets the
 * NotificationView from appProvider on it and returns it; nothing is cached between calls.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.market.api.MarketApi;

/**
 * Builds a GetBidsUseCase from a MarketApi, then injects the application through
 * UseCase_MembersInjector. It does not use the FlowUseCase injector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketBaseUseCaseFactory implements Factory<GetBidsUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public MarketBaseUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                    javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetBidsUseCase get() {
        // Construction happens first because the injector writes into an existing object.
        GetBidsUseCase instance = newInstance(serviceProvider.get());
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    /**
     * create and the public constructor build the same factory from the same two providers; create
     * is the static entry point.
     */
    public static MarketBaseUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                  javax.inject.Provider<NotificationView> appProvider) {
        return new MarketBaseUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Returns a GetBidsUseCase with its MarketApi but no NotificationView, so
     * MarketBaseUseCaseMembersInjector or the injector call in get must follow.
     */
    public static GetBidsUseCase newInstance(MarketApi marketApi) {
        return new GetBidsUseCase(marketApi);
    }
}
