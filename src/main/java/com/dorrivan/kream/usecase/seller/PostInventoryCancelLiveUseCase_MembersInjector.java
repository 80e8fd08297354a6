package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the NotificationView on a PostInventoryCancelLiveUseCase created without the factory.
 */
@e_2
@s_2
public final class PostInventoryCancelLiveUseCase_MembersInjector implements g_2<PostInventoryCancelLiveUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryCancelLiveUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryCancelLiveUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryCancelLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryCancelLiveUseCase instance) {
        // A single injection step, identical to the factory's; if the factory gains another
        // injected member, add it here too.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
