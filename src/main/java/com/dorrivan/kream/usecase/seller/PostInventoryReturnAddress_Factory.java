/*
 * Constructs PostInventoryReturnAddress objects. get passes a SellerApi from apiProvider to
 * newPostInventoryReturnAddress, then gives the result and a NotificationView from
 * dependencyProvider to FlowUseCase_MembersInjector.injectApplication before returning it. create
 * builds the factory from the two providers.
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
public final class PostInventoryReturnAddress_Factory implements Factory<PostInventoryReturnAddress> {
    /**
     * Resolved only inside get, with one SellerApi request per object built.
     */
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReturnAddress_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryReturnAddress get() {
        PostInventoryReturnAddress instance = newPostInventoryReturnAddress(apiProvider.get());
        // The member step runs after the constructor; without it the caller would receive an
        // object on which injectApplication never ran.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor; it keeps both providers unchanged.
     */
    public static PostInventoryReturnAddress_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReturnAddress_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryReturnAddress newPostInventoryReturnAddress(SellerApi api) {
        return new PostInventoryReturnAddress(api);
    }
}
