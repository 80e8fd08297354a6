/*
 * Despite its name, this factory produces GetAsksUseCase objects. get builds one from the
 * MarketApi in serviceProvider, then passes it and the NotificationView from repositoryProvider to
 * UseCase_MembersInjector.injectApplication rather than the FlowUseCase variant. Providers are
 * stored by create and the constructor and only read when get runs.
 */
package com.dorrivan.kream.usecase.market;

import app.market.api.MarketApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBidsUseCase_Factory implements Factory<GetAsksUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public GetBidsUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBidsUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new GetBidsUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Only calls the GetAsksUseCase constructor; the injectApplication step is performed by get.
     */
    public static GetAsksUseCase newInstance(MarketApi service) {
        return new GetAsksUseCase(service);
    }

    @Override
    public GetAsksUseCase get() {
        // The instance is built before injection, and both providers are consulted anew each time
        // get is called.
        GetAsksUseCase instance = newInstance(serviceProvider.get());
        UseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
