/*
 * Builds PostInventorySetLiveUseCase objects for callers holding this factory. get constructs one
 * with a SellerApi from apiProvider, then passes the object and a NotificationView from
 * dependencyProvider to FlowUseCase_MembersInjector.injectApplication. create and
 * newPostInventorySetLiveUseCase are static helpers for the factory and for plain construction.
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
public final class PostInventorySetLiveUseCase_Factory implements Factory<PostInventorySetLiveUseCase> {
    /**
     * Provider of the single constructor argument; it is read lazily, once per get.
     */
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventorySetLiveUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventorySetLiveUseCase get() {
        PostInventorySetLiveUseCase instance = newPostInventorySetLiveUseCase(apiProvider.get());
        // Second step of get; it cannot run before construction, and dropping it returns an object
        // injectApplication never received.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventorySetLiveUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventorySetLiveUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventorySetLiveUseCase newPostInventorySetLiveUseCase(SellerApi api) {
        return new PostInventorySetLiveUseCase(api);
    }
}
