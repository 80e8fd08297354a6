package com.dorrivan.kream.usecase.market;

import app.market.api.MarketApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;

@e_2
@s_2
@t_2
public final class GetReturnReviewUseCase_Factory implements h_2<GetReturnReviewUseCase> {
    public final c_2<MarketApi> serviceProvider;

    public final c_2<NotificationView> repositoryProvider;

    public GetReturnReviewUseCase_Factory(c_2<MarketApi> serviceProvider,
            c_2<NotificationView> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetReturnReviewUseCase_Factory create(c_2<MarketApi> serviceProvider,
            c_2<NotificationView> repositoryProvider) {
        return new GetReturnReviewUseCase_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Only constructs the object. The result has not yet received the repository value that get()
     * injects.
     */
    public static GetReturnReviewUseCase newInstance(MarketApi service) {
        return new GetReturnReviewUseCase(service);
    }

    @Override
    public GetReturnReviewUseCase get() {
        // Injection writes into an existing instance, so it must follow construction. Without it
        // the member stays as the constructor left it. Every call returns a new instance.
        GetReturnReviewUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
        return instance;
    }
}
