/*
 * Member-only injection for PostInventoryStockRequestReview. injectMembers obtains a
 * NotificationView from dependencyProvider and hands it, with the given instance, to
 * FlowUseCase_MembersInjector.injectApplication; the class constructs nothing.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostInventoryStockRequestReview_MembersInjector implements MembersInjector<PostInventoryStockRequestReview> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryStockRequestReview_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static counterpart of the constructor, returned through the MembersInjector interface.
     */
    public static MembersInjector<PostInventoryStockRequestReview> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryStockRequestReview_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryStockRequestReview instance) {
        // The provider is consulted on every call rather than once at creation.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
