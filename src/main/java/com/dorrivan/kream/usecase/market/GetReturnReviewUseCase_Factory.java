/*
 * Assembles GetReturnReviewUseCase objects. get first passes the MarketApi from serviceProvider to
 * the constructor, then passes the resulting instance and the NotificationView from
 * repositoryProvider to FlowUseCase_MembersInjector.injectApplication. create and the constructor
 * merely record the providers, so no dependency is resolved before get is called.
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
public final class GetReturnReviewUseCase_Factory implements Factory<GetReturnReviewUseCase> {
    public final Provider<MarketApi> serviceProvider;

    public final Provider<NotificationView> repositoryProvider;

    public GetReturnReviewUseCase_Factory(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetReturnReviewUseCase_Factory create(Provider<MarketApi> serviceProvider,
            Provider<NotificationView> repositoryProvider) {
        return new GetReturnReviewUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Constructor step only; callers using it directly skip the NotificationView injection that
     * get adds.
     */
    public static GetReturnReviewUseCase newInstance(MarketApi service) {
        return new GetReturnReviewUseCase(service);
    }

    @Override
    public GetReturnReviewUseCase get() {
        // Injection can only follow construction, and each get call obtains fresh results from
        // both providers rather than reusing earlier ones.
        GetReturnReviewUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
