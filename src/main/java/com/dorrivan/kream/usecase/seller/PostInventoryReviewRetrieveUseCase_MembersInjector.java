package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects the NotificationView into a PostInventoryReviewRetrieveUseCase that already exists;
 * construction is left to the factory.
 */
@e_2
@s_2
public final class PostInventoryReviewRetrieveUseCase_MembersInjector implements g_2<PostInventoryReviewRetrieveUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryReviewRetrieveUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryReviewRetrieveUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryReviewRetrieveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryReviewRetrieveUseCase instance) {
        // Same helper as the factory's get(), so injected and factory-built instances match.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
