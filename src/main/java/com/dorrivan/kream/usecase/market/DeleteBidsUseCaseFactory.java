/*
 * Supplies DeleteBidsUseCase objects to Dagger by passing a MarketApi to the constructor and then
 * the NotificationView to FlowUseCase_MembersInjector.injectApplication. No instance is kept, so
 * each get creates a new one and queries both providers.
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
public final class DeleteBidsUseCaseFactory implements Factory<DeleteBidsUseCase> {
    public final javax.inject.Provider<MarketApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public DeleteBidsUseCaseFactory(javax.inject.Provider<MarketApi> serviceProvider,
                                    javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public DeleteBidsUseCase get() {
        // If the MarketApi provider or the constructor throws, appProvider is never called.
        DeleteBidsUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static DeleteBidsUseCaseFactory create(javax.inject.Provider<MarketApi> serviceProvider,
                                                  javax.inject.Provider<NotificationView> appProvider) {
        return new DeleteBidsUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Skips the NotificationView step, which must then follow through get or
     * DeleteBidsUseCaseMembersInjector.
     */
    public static DeleteBidsUseCase newInstance(MarketApi marketApi) {
        return new DeleteBidsUseCase(marketApi);
    }
}
