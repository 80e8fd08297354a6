/*
 * Delivers PostInventoryReviewLiveUseCase objects on demand. Each get builds one through
 * newPostInventoryReviewLiveUseCase with a SellerApi from apiProvider, then runs
 * FlowUseCase_MembersInjector.injectApplication with a NotificationView from dependencyProvider.
 * create and the public constructor both yield a factory holding those two providers.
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
public final class PostInventoryReviewLiveUseCase_Factory implements Factory<PostInventoryReviewLiveUseCase> {
    /**
     * Consulted once per get, for the constructor argument.
     */
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReviewLiveUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryReviewLiveUseCase get() {
        // Makes a fresh instance on every call; nothing caches it, so callers wanting one shared
        // object must keep it themselves.
        PostInventoryReviewLiveUseCase instance = newPostInventoryReviewLiveUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryReviewLiveUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReviewLiveUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Bare constructor call with no member step.
     */
    public static PostInventoryReviewLiveUseCase newPostInventoryReviewLiveUseCase(SellerApi api) {
        return new PostInventoryReviewLiveUseCase(api);
    }
}
