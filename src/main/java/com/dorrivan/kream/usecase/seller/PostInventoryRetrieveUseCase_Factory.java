/*
 * Assembles PostInventoryRetrieveUseCase objects. The constructor needs a SellerApi, obtained from
 * apiProvider, and the member step receives a NotificationView from dependencyProvider through
 * FlowUseCase_MembersInjector.injectApplication. get runs both in that order and returns the
 * result, while create and newPostInventoryRetrieveUseCase expose the factory and the bare
 * constructor as static calls.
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
public final class PostInventoryRetrieveUseCase_Factory implements Factory<PostInventoryRetrieveUseCase> {
    public final Provider<SellerApi> apiProvider;

    /**
     * NotificationView source for the member step; the constructor does not use it.
     */
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryRetrieveUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryRetrieveUseCase get() {
        PostInventoryRetrieveUseCase instance = newPostInventoryRetrieveUseCase(apiProvider.get());
        // This must follow construction since it acts on the instance just made; the object is
        // returned only after this call completes.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryRetrieveUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryRetrieveUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryRetrieveUseCase newPostInventoryRetrieveUseCase(SellerApi api) {
        return new PostInventoryRetrieveUseCase(api);
    }
}
