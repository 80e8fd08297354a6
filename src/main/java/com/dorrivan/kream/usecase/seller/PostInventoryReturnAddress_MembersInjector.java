package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects the NotificationView into an existing PostInventoryReturnAddress; it never constructs
 * one.
 */
@e_2
@s_2
public final class PostInventoryReturnAddress_MembersInjector implements g_2<PostInventoryReturnAddress> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryReturnAddress_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryReturnAddress> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryReturnAddress_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryReturnAddress instance) {
        // Same helper as the factory's get(); change the two together. The provider is read at
        // each call.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
