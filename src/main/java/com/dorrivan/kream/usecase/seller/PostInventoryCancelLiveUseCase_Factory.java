/*
 * Creates PostInventoryCancelLiveUseCase objects in two steps. get calls
 * newPostInventoryCancelLiveUseCase with a SellerApi from apiProvider, then passes the new object
 * and a NotificationView from dependencyProvider to FlowUseCase_MembersInjector.injectApplication.
 * create is the static way to build this factory from its two providers.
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
public final class PostInventoryCancelLiveUseCase_Factory implements Factory<PostInventoryCancelLiveUseCase> {
    /**
     * Read on every get call and never at construction, so the SellerApi is resolved lazily.
     */
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryCancelLiveUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryCancelLiveUseCase get() {
        // Construction comes first because the member step below takes the finished instance;
        // newPostInventoryCancelLiveUseCase on its own returns the object without that step.
        PostInventoryCancelLiveUseCase instance = newPostInventoryCancelLiveUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryCancelLiveUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryCancelLiveUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static PostInventoryCancelLiveUseCase newPostInventoryCancelLiveUseCase(SellerApi api) {
        return new PostInventoryCancelLiveUseCase(api);
    }
}
