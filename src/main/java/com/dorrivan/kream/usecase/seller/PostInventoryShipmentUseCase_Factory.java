/*
 * Makes PostInventoryShipmentUseCase objects. get hands a SellerApi from apiProvider to
 * newPostInventoryShipmentUseCase, then runs FlowUseCase_MembersInjector.injectApplication on the
 * result with a NotificationView from dependencyProvider. Both providers are kept in public final
 * fields that the constructor sets once, and create calls that constructor.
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
public final class PostInventoryShipmentUseCase_Factory implements Factory<PostInventoryShipmentUseCase> {
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryShipmentUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryShipmentUseCase get() {
        // Makes a new object on each get; apiProvider is asked again every time.
        PostInventoryShipmentUseCase instance = newPostInventoryShipmentUseCase(apiProvider.get());
        // The member step follows construction, and the instance is returned only once this call
        // completes.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryShipmentUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryShipmentUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryShipmentUseCase newPostInventoryShipmentUseCase(SellerApi api) {
        return new PostInventoryShipmentUseCase(api);
    }
}
