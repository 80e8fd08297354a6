/*
 * Creates GetBidActionUseCase objects for the injection graph. get constructs an instance from the
 * MarketApi supplied by serviceProvider, then hands it the NotificationView from
 * repositoryProvider through FlowUseCase_MembersInjector.injectApplication. create and the
 * constructor do no work beyond storing the providers, so both are only queried inside get.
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
public final class GetBidActionUseCase_Factory implements Factory<GetBidActionUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public GetBidActionUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBidActionUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new GetBidActionUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Runs the constructor alone; an instance taken from here has not received the
     * NotificationView that get injects.
     */
    public static GetBidActionUseCase newInstance(MarketApi service) {
        return new GetBidActionUseCase(service);
    }

    @Override
    public GetBidActionUseCase get() {
        // Construction precedes injection because injectApplication needs the object, and neither
        // provider result is cached between calls.
        GetBidActionUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
