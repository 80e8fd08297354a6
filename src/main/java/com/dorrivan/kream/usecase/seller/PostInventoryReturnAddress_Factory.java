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
 * Supplies PostInventoryReturnAddress instances from a SellerApi provider and a NotificationView
 * provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryReturnAddress_Factory implements Factory<PostInventoryReturnAddress> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryReturnAddress_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * A new instance per call; both providers are consulted each time.
     */
    @Override
    public PostInventoryReturnAddress get() {
        PostInventoryReturnAddress instance = newPostInventoryReturnAddress(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryReturnAddress_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryReturnAddress_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Uses the api only; calling it directly skips the NotificationView injection done in get().
     */
    public static PostInventoryReturnAddress newPostInventoryReturnAddress(SellerApi api) {
        return new PostInventoryReturnAddress(api);
    }
}
