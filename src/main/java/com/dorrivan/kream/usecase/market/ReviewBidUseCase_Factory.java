/*
 * Builds ReviewBidUseCase objects for the injection graph. get constructs one from the MarketApi
 * supplied by serviceProvider, then gives it the NotificationView from repositoryProvider through
 * FlowUseCase_MembersInjector.injectApplication. The constructor and create only keep the
 * providers, which are resolved each time get is called.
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
public final class ReviewBidUseCase_Factory implements Factory<ReviewBidUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public ReviewBidUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReviewBidUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new ReviewBidUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Constructor step alone; the injectApplication call that get makes afterwards is not
     * performed here.
     */
    public static ReviewBidUseCase newInstance(MarketApi service) {
        return new ReviewBidUseCase(service);
    }

    @Override
    public ReviewBidUseCase get() {
        // Construction comes first because injection needs the instance, and provider results are
        // not cached between calls.
        ReviewBidUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
