package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects the NotificationView into an InventoryAskUseCase already built; the repository is not
 * touched.
 */
@e_2
@s_2
public final class InventorySellingUseCase_MembersInjector implements g_2<InventoryAskUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public InventorySellingUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<InventoryAskUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new InventorySellingUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(InventoryAskUseCase instance) {
        // Mirrors the factory's injection step; keep both on UseCase_MembersInjector.
        UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
