package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the NotificationView on an existing ProductSuggestUseCase; construction stays with the
 * factory.
 */
@e_2
@s_2
public final class InventoryRequestUseCase_MembersInjector implements g_2<ProductSuggestUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public InventoryRequestUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<ProductSuggestUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new InventoryRequestUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(ProductSuggestUseCase instance) {
        // Must use the same helper as the factory's get(), here UseCase_MembersInjector.
        UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
