/*
 * Produces PostInventoryReviewRetrieveUseCase objects by construction followed by member
 * injection. get calls newPostInventoryReviewRetrieveUseCase with a SellerApi from apiProvider,
 * then passes the new object plus a NotificationView from dependencyProvider to
 * FlowUseCase_MembersInjector.injectApplication. Static create builds the factory, and the static
 * constructor helper skips the member step.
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
public final class PostInventoryReviewRetrieveUseCase_Factory implements Factory<PostInventoryReviewRetrieveUseCase> {
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReviewRetrieveUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PostInventoryReviewRetrieveUseCase get() {
        // Each get asks apiProvider again and makes a new object; the order matters, since the
        // member step below needs this instance.
        PostInventoryReviewRetrieveUseCase instance = newPostInventoryReviewRetrieveUseCase(apiProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static PostInventoryReviewRetrieveUseCase_Factory create(
            Provider<SellerApi> apiProvider, Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReviewRetrieveUseCase_Factory(apiProvider, dependencyProvider);
    }

    /**
     * Usable alone, but then injectApplication has not run on the returned object.
     */
    public static PostInventoryReviewRetrieveUseCase newPostInventoryReviewRetrieveUseCase(
            SellerApi api) {
        return new PostInventoryReviewRetrieveUseCase(api);
    }
}
