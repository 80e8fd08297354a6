/*
 * Completes member injection on a PostInventoryReviewLiveUseCase made elsewhere. injectMembers
 * obtains a NotificationView from dependencyProvider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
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
public final class PostInventoryReviewLiveUseCase_MembersInjector implements MembersInjector<PostInventoryReviewLiveUseCase> {
    /**
     * Holds the NotificationView source; the constructor stores it and only injectMembers reads
     * it.
     */
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReviewLiveUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<PostInventoryReviewLiveUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReviewLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryReviewLiveUseCase instance) {
        // Reads the provider at call time, with one request per injection.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
