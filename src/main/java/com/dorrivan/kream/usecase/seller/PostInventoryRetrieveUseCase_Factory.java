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
 * Supplies PostInventoryRetrieveUseCase instances built from SellerApi, then given a
 * NotificationView.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryRetrieveUseCase_Factory implements Factory<PostInventoryRetrieveUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryRetrieveUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Both providers are read on each call; no instance is reused by this factory.
     */
    @Override
    public PostInventoryRetrieveUseCase get() {
        PostInventoryRetrieveUseCase instance = newPostInventoryRetrieveUseCase(apiProvider.get());
        // Injection needs the finished instance, so the constructor never sees this value.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryRetrieveUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryRetrieveUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryRetrieveUseCase newPostInventoryRetrieveUseCase(SellerApi api) {
        return new PostInventoryRetrieveUseCase(api);
    }
}
