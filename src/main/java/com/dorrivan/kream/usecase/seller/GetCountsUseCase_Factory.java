package com.dorrivan.kream.usecase.seller;

import api.SellerApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Supplies GetCountsUseCase instances; nothing is fetched from either provider until get() runs.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCountsUseCase_Factory implements Factory<GetCountsUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public GetCountsUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GetCountsUseCase get() {
        GetCountsUseCase instance = newGetCountsUseCase(apiProvider.get());
        // Field injection follows construction, so the constructor sees only the api and never the
        // NotificationView.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static GetCountsUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new GetCountsUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Builds without the NotificationView step that get() adds.
     */
    public static GetCountsUseCase newGetCountsUseCase(SellerApi api) {
        return new GetCountsUseCase(api);
    }
}
