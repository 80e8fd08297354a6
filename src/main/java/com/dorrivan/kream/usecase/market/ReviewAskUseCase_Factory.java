/*
 * Creates ReviewAskUseCase objects. get builds an instance from the MarketApi that serviceProvider
 * returns, then passes it and the NotificationView from repositoryProvider to
 * FlowUseCase_MembersInjector.injectApplication. create and the constructor merely store the
 * providers, so no dependency is resolved before get runs.
 */
package com.dorrivan.kream.usecase.market;

import app.market.api.MarketApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewAskUseCase_Factory implements Factory<ReviewAskUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public ReviewAskUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReviewAskUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new ReviewAskUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Performs construction only; instances obtained here have not yet received the
     * NotificationView that get injects.
     */
    public static ReviewAskUseCase newInstance(MarketApi service) {
        return new ReviewAskUseCase(service);
    }

    @Override
    public ReviewAskUseCase get() {
        // The object must exist before injectApplication can take it, and each get call asks both
        // providers afresh.
        ReviewAskUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
