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
 * Supplies PutInventoryReturnShippingMemos instances built from SellerApi, with the
 * NotificationView set afterwards.
 */
@e_2
@s_2
@ScopeMetadata
public final class PutInventoryReturnShippingMemos_Factory implements Factory<PutInventoryReturnShippingMemos> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public PutInventoryReturnShippingMemos_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Both providers are asked again on every call, so each caller gets a separate instance.
     */
    @Override
    public PutInventoryReturnShippingMemos get() {
        PutInventoryReturnShippingMemos instance = newPutInventoryReturnShippingMemos(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PutInventoryReturnShippingMemos_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new PutInventoryReturnShippingMemos_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Takes only the api; callers using it directly must inject the NotificationView themselves.
     */
    public static PutInventoryReturnShippingMemos newPutInventoryReturnShippingMemos(SellerApi api) {
        return new PutInventoryReturnShippingMemos(api);
    }
}
