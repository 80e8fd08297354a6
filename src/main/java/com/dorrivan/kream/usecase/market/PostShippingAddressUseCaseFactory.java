/*
 * Supplies PostShippingAddressUseCase objects to Dagger: get fetches a MarketApi, builds the
 * object with it, then passes the NotificationView to
 * FlowUseCase_MembersInjector.injectApplication before returning. No instance is cached, so each
 * call yields a new object and queries both providers.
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
public final class PostShippingAddressUseCaseFactory implements Factory<PostShippingAddressUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public PostShippingAddressUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                             javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PostShippingAddressUseCase get() {
        // The constructor receives only the MarketApi, and the NotificationView can be set only
        // once this object exists.
        PostShippingAddressUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PostShippingAddressUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                           javax.inject.Provider<NotificationView> appProvider) {
        return new PostShippingAddressUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Gives a PostShippingAddressUseCase without its NotificationView, which
     * PostShippingAddressUseCaseMembersInjector can add.
     */
    public static PostShippingAddressUseCase newInstance(MarketApi marketApi) {
        return new PostShippingAddressUseCase(marketApi);
    }
}
