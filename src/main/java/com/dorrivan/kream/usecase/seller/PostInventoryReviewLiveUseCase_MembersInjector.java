package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the NotificationView on a PostInventoryReviewLiveUseCase built without the factory; the
 * SellerApi stays as constructed.
 */
@e_2
@s_2
public final class PostInventoryReviewLiveUseCase_MembersInjector implements g_2<PostInventoryReviewLiveUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryReviewLiveUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryReviewLiveUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryReviewLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryReviewLiveUseCase instance) {
        // Mirrors the factory's injection step; keep both on the same helper.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
