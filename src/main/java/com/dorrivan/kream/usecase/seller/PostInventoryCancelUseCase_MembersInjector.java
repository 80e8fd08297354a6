package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects only the NotificationView into an existing PostInventoryCancelUseCase.
 */
@e_2
@s_2
public final class PostInventoryCancelUseCase_MembersInjector implements g_2<PostInventoryCancelUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryCancelUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryCancelUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryCancelUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryCancelUseCase instance) {
        // Same helper as the factory's get(), so both creation paths end with the same injected
        // member.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
