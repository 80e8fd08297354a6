package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the NotificationView on an instance built elsewhere.
 */
@e_2
@s_2
public final class PostInventoryStockRequestReview_MembersInjector implements g_2<PostInventoryStockRequestReview> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryStockRequestReview_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryStockRequestReview> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryStockRequestReview_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryStockRequestReview instance) {
        // Calls the same helper as the factory's get(), so both paths inject alike; keep the two
        // in step.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
