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
 * Supplies PostInventoryCancelUseCase instances from a SellerApi provider and a NotificationView
 * provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryCancelUseCase_Factory implements Factory<PostInventoryCancelUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryCancelUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Returns a new instance on every call; the factory holds no instance.
     */
    @Override
    public PostInventoryCancelUseCase get() {
        PostInventoryCancelUseCase instance = newPostInventoryCancelUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryCancelUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryCancelUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Constructs with the api only; the NotificationView is injected separately, either by get()
     * or the members injector.
     */
    public static PostInventoryCancelUseCase newPostInventoryCancelUseCase(SellerApi api) {
        return new PostInventoryCancelUseCase(api);
    }
}
