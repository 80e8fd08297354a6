/*
 * Supplies PostInventoryStockRequestReview objects. get builds one with a SellerApi from
 * apiProvider via newPostInventoryStockRequestReview, then has
 * FlowUseCase_MembersInjector.injectApplication work on it with a NotificationView from
 * dependencyProvider. create returns a factory wrapping the two providers.
 */
package com.dorrivan.kream.usecase.seller;

import api.SellerApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostInventoryStockRequestReview_Factory implements Factory<PostInventoryStockRequestReview> {
    public final Provider<SellerApi> apiProvider;

    /**
     * Source of the NotificationView for the member step; it is read on each get, after the
     * SellerApi.
     */
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryStockRequestReview_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryStockRequestReview get() {
        // Construction comes first because the member step needs this object, and each call yields
        // a different instance.
        PostInventoryStockRequestReview instance = newPostInventoryStockRequestReview(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryStockRequestReview_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryStockRequestReview_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Direct construction without the member step.
     */
    public static PostInventoryStockRequestReview newPostInventoryStockRequestReview(SellerApi api) {
        return new PostInventoryStockRequestReview(api);
    }
}
