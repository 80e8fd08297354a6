package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * For PostInventoryRetrieveUseCase instances built outside the factory; sets the NotificationView
 * and nothing else.
 */
@e_2
@s_2
public final class PostInventoryRetrieveUseCase_MembersInjector implements g_2<PostInventoryRetrieveUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryRetrieveUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryRetrieveUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryRetrieveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryRetrieveUseCase instance) {
        // Keep this step identical to the factory's get() so both paths produce the same state.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
