/*
 * Creates PutInventoryReturnShippingMemos objects. get constructs one from a SellerApi out of
 * apiProvider, then passes it and a NotificationView from dependencyProvider to
 * FlowUseCase_MembersInjector.injectApplication. create builds the factory, and
 * newPutInventoryReturnShippingMemos performs only the construction.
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
public final class PutInventoryReturnShippingMemos_Factory implements Factory<PutInventoryReturnShippingMemos> {
    /**
     * Consulted once per get for the constructor's SellerApi.
     */
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PutInventoryReturnShippingMemos_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PutInventoryReturnShippingMemos get() {
        // Builds a new object on each call, so two get calls never share one.
        PutInventoryReturnShippingMemos instance = newPutInventoryReturnShippingMemos(apiProvider.get());
        // Runs on the finished object; leaving it out returns an instance on which
        // injectApplication was never called.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PutInventoryReturnShippingMemos_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PutInventoryReturnShippingMemos_Factory(apiProvider, dependencyProvider);
    }

    public static PutInventoryReturnShippingMemos newPutInventoryReturnShippingMemos(SellerApi api) {
        return new PutInventoryReturnShippingMemos(api);
    }
}
