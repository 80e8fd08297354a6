/*
 * Applies only the member step to a PostInventoryReviewRetrieveUseCase. injectMembers fetches a
 * NotificationView from dependencyProvider and calls FlowUseCase_MembersInjector.injectApplication
 * with the instance, as the matching factory's get does after building one.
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
public final class PostInventoryReviewRetrieveUseCase_MembersInjector implements MembersInjector<PostInventoryReviewRetrieveUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReviewRetrieveUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Returns the injector behind the MembersInjector interface; no provider is read at this
     * point.
     */
    public static MembersInjector<PostInventoryReviewRetrieveUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReviewRetrieveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryReviewRetrieveUseCase instance) {
        // Makes one dependencyProvider request per call.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
