package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects only the NotificationView into an existing PostInventoryShipmentUseCase; the SellerApi
 * is untouched.
 */
@e_2
@s_2
public final class PostInventoryShipmentUseCase_MembersInjector implements g_2<PostInventoryShipmentUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public PostInventoryShipmentUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PostInventoryShipmentUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new PostInventoryShipmentUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryShipmentUseCase instance) {
        // Same helper as the factory's get(), so both creation paths leave the same member set.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
