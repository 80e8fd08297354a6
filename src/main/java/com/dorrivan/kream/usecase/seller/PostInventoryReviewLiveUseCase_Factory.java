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
 * Supplies PostInventoryReviewLiveUseCase instances; the SellerApi goes to the constructor, and
 * the NotificationView is injected afterwards.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryReviewLiveUseCase_Factory implements Factory<PostInventoryReviewLiveUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryReviewLiveUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each call fetches from both providers and builds a fresh instance.
     */
    @Override
    public PostInventoryReviewLiveUseCase get() {
        PostInventoryReviewLiveUseCase instance = newPostInventoryReviewLiveUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryReviewLiveUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryReviewLiveUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Construction only; the caller must also inject the NotificationView, as get() does.
     */
    public static PostInventoryReviewLiveUseCase newPostInventoryReviewLiveUseCase(SellerApi api) {
        return new PostInventoryReviewLiveUseCase(api);
    }
}
