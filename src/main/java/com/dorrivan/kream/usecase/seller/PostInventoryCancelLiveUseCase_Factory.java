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
 * Supplies PostInventoryCancelLiveUseCase instances; create() only stores the providers and
 * fetches nothing.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryCancelLiveUseCase_Factory implements Factory<PostInventoryCancelLiveUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryCancelLiveUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * New instance per call; both providers are read each time rather than cached here.
     */
    @Override
    public PostInventoryCancelLiveUseCase get() {
        PostInventoryCancelLiveUseCase instance = newPostInventoryCancelLiveUseCase(apiProvider.get());
        // Runs after the constructor, so the NotificationView is not yet set while the constructor
        // runs.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryCancelLiveUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryCancelLiveUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryCancelLiveUseCase newPostInventoryCancelLiveUseCase(SellerApi api) {
        return new PostInventoryCancelLiveUseCase(api);
    }
}
