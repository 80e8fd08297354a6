package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the NotificationView on a PostInventorySetLiveUseCase created without the factory.
 */
@e_2
@s_2
public final class PostInventorySetLiveUseCase_MembersInjector implements g_2<PostInventorySetLiveUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventorySetLiveUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventorySetLiveUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventorySetLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventorySetLiveUseCase instance) {
        // Identical to the factory's injection step; if one changes, change the other. The
        // provider is read on each call.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
