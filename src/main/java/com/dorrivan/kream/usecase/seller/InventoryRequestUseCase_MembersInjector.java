/*
 * Applies the member step alone to a ProductSuggestUseCase. injectMembers takes a NotificationView
 * from dependencyProvider and hands both to UseCase_MembersInjector.injectApplication, the same
 * call the matching factory makes after construction.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InventoryRequestUseCase_MembersInjector implements MembersInjector<ProductSuggestUseCase> {
    /**
     * Source of the NotificationView; it is read once per injectMembers call and never at
     * construction.
     */
    public final Provider<NotificationView> dependencyProvider;

    public InventoryRequestUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<ProductSuggestUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new InventoryRequestUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(ProductSuggestUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
