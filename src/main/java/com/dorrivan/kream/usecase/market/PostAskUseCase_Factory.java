/*
 * Produces PostAskUseCase objects in two ordered steps. get constructs one from the MarketApi
 * returned by serviceProvider, then injects the NotificationView from repositoryProvider through
 * FlowUseCase_MembersInjector.injectApplication. The constructor and create only store the
 * providers.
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
public final class PostAskUseCase_Factory implements Factory<PostAskUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public PostAskUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PostAskUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new PostAskUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Does the construction alone; the result still lacks the injection that get performs
     * afterwards.
     */
    public static PostAskUseCase newInstance(MarketApi service) {
        return new PostAskUseCase(service);
    }

    @Override
    public PostAskUseCase get() {
        // The object must exist before it can be injected, and each call asks both providers again
        // instead of caching.
        PostAskUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
