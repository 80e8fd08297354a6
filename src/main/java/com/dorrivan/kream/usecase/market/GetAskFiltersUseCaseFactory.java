/*
 * Builds GetAskFiltersUseCase objects for Dagger: the MarketApi from serviceProvider goes to the
 * constructor, then the NotificationView from appProvider is set through
 * FlowUseCase_MembersInjector. Each get makes a new object and calls both providers again.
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
public final class GetAskFiltersUseCaseFactory implements Factory<GetAskFiltersUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public GetAskFiltersUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                       javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetAskFiltersUseCase get() {
        // Construction must precede injectApplication, which writes into the finished object.
        GetAskFiltersUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetAskFiltersUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                     javax.inject.Provider<NotificationView> appProvider) {
        return new GetAskFiltersUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Can be used alone when a MarketApi is already at hand, but the result then has no
     * NotificationView until injectApplication runs on it.
     */
    public static GetAskFiltersUseCase newInstance(MarketApi marketApi) {
        return new GetAskFiltersUseCase(marketApi);
    }
}
