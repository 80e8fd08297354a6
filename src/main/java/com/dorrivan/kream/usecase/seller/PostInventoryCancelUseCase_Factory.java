/*
 * Yields PostInventoryCancelUseCase objects. get constructs one with a SellerApi from apiProvider,
 * then runs FlowUseCase_MembersInjector.injectApplication with a NotificationView from
 * dependencyProvider. The static create and newPostInventoryCancelUseCase let callers build the
 * factory or the bare object directly.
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
public final class PostInventoryCancelUseCase_Factory implements Factory<PostInventoryCancelUseCase> {
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryCancelUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Returns a distinct object per call; each provider is asked once per call, SellerApi first
     * and then NotificationView.
     */
    @Override
    public PostInventoryCancelUseCase get() {
        PostInventoryCancelUseCase instance = newPostInventoryCancelUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryCancelUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryCancelUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Plain construction only; callers using it directly must run the member step themselves, as
     * get does.
     */
    public static PostInventoryCancelUseCase newPostInventoryCancelUseCase(SellerApi api) {
        return new PostInventoryCancelUseCase(api);
    }
}
