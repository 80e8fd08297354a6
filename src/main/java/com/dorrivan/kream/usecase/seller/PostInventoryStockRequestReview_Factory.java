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
 * Supplies PostInventoryStockRequestReview instances from a SellerApi provider and a
 * NotificationView provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryStockRequestReview_Factory implements Factory<PostInventoryStockRequestReview> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryStockRequestReview_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each call asks both providers again and returns a new instance; the factory keeps none.
     */
    @Override
    public PostInventoryStockRequestReview get() {
        PostInventoryStockRequestReview instance = newPostInventoryStockRequestReview(apiProvider.get());
        // Runs after the constructor returns, so the constructor cannot rely on the
        // NotificationView value.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryStockRequestReview_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryStockRequestReview_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryStockRequestReview newPostInventoryStockRequestReview(SellerApi api) {
        return new PostInventoryStockRequestReview(api);
    }
}
