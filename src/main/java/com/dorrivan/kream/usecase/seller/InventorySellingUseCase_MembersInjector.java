/*
 * Injects members into an InventoryAskUseCase built elsewhere. injectMembers pulls a
 * NotificationView from dependencyProvider and forwards it, with the instance, to
 * UseCase_MembersInjector.injectApplication; nothing is constructed here.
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
public final class InventorySellingUseCase_MembersInjector implements MembersInjector<InventoryAskUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public InventorySellingUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static entry that wraps the provider; the injector keeps no other state, so create and the
     * constructor behave alike.
     */
    public static MembersInjector<InventoryAskUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new InventorySellingUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(InventoryAskUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
