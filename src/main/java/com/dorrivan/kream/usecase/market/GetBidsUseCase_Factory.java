package com.dorrivan.kream.usecase.market;

import app.market.api.MarketApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;

@e_2
@s_2
@t_2
public final class GetBidsUseCase_Factory implements h_2<GetAsksUseCase> {
    public final c_2<MarketApi> serviceProvider;

    public final c_2<NotificationView> repositoryProvider;

    public GetBidsUseCase_Factory(c_2<MarketApi> serviceProvider,
            c_2<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBidsUseCase_Factory create(c_2<MarketApi> serviceProvider,
            c_2<NotificationView> repositoryProvider) {
        return new GetBidsUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Only constructs the object. The result has not yet received the repository value that get()
     * injects.
     */
    public static GetAsksUseCase newInstance(MarketApi service) {
        return new GetAsksUseCase(service);
    }

    @Override
    public GetAsksUseCase get() {
        // Injection writes into an existing instance, so it must follow construction. Every call
        // returns a new instance.
        GetAsksUseCase instance = newInstance(serviceProvider.get());
        UseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
