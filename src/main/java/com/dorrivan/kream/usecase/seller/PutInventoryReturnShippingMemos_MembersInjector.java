package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * For instances not built by the matching factory: only the NotificationView is set, and the
 * SellerApi is untouched.
 */
@e_2
@s_2
public final class PutInventoryReturnShippingMemos_MembersInjector implements g_2<PutInventoryReturnShippingMemos> {
    public final c_2<NotificationView> dependencyProvider;

    public PutInventoryReturnShippingMemos_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<PutInventoryReturnShippingMemos> create(
            c_2<NotificationView> dependencyProvider) {
        return new PutInventoryReturnShippingMemos_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PutInventoryReturnShippingMemos instance) {
        // Same helper as the factory, so injected instances match factory-built ones.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
