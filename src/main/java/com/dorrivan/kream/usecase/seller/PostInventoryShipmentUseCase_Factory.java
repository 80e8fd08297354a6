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
 * Supplies PostInventoryShipmentUseCase instances from a SellerApi provider and a NotificationView
 * provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostInventoryShipmentUseCase_Factory implements Factory<PostInventoryShipmentUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryShipmentUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * A new instance on every call, with both providers read again.
     */
    @Override
    public PostInventoryShipmentUseCase get() {
        PostInventoryShipmentUseCase instance = newPostInventoryShipmentUseCase(apiProvider.get());
        // Must follow construction; the constructor never sees the NotificationView.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryShipmentUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryShipmentUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Builds with the api alone; get() adds the NotificationView.
     */
    public static PostInventoryShipmentUseCase newPostInventoryShipmentUseCase(SellerApi api) {
        return new PostInventoryShipmentUseCase(api);
    }
}
