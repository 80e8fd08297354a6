/*
 * Produces InventoryAskUseCase objects from an InventorySellingRepository rather than a SellerApi.
 * get builds the object through newInventoryAskUseCase, then passes it and a NotificationView to
 * UseCase_MembersInjector.injectApplication. create pairs the repository and NotificationView
 * providers in one factory; newInventoryAskUseCase on its own skips the member step.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InventorySellingUseCase_Factory implements Factory<InventoryAskUseCase> {
    /**
     * Supplies the repository handed to the InventoryAskUseCase constructor; it is queried once
     * per get call.
     */
    public final Provider<InventorySellingRepository> repositoryProvider;

    public final Provider<NotificationView> dependencyProvider;

    public InventorySellingUseCase_Factory(Provider<InventorySellingRepository> repositoryProvider,
            Provider<NotificationView> dependencyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public InventoryAskUseCase get() {
        InventoryAskUseCase instance = newInventoryAskUseCase(repositoryProvider.get());
        // The member step comes after construction and reads dependencyProvider each time, so two
        // get calls may pass different NotificationView objects if the provider returns new ones.
        UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
        return instance;
    }

    public static InventorySellingUseCase_Factory create(
            Provider<InventorySellingRepository> repositoryProvider,
            Provider<NotificationView> dependencyProvider) {
        return new InventorySellingUseCase_Factory(repositoryProvider, dependencyProvider);
    }

    public static InventoryAskUseCase newInventoryAskUseCase(InventorySellingRepository repository) {
        return new InventoryAskUseCase(repository);
    }
}
