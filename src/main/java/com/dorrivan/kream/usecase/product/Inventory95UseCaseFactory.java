/*
 * Builds InventoryFlowUseCase objects for Dagger. get() reads an Inventory95ProductRepository from
 * repositoryProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * FlowUseCase_MembersInjector.injectApplication. The repository goes in through the constructor,
 * while the NotificationView goes in through that later call on the finished object.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.Inventory95ProductRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Inventory95UseCaseFactory implements Factory<InventoryFlowUseCase> {
  public final Provider<Inventory95ProductRepository> repositoryProvider;

  public final Provider<NotificationView> dependencyProvider;

  public Inventory95UseCaseFactory(
      Provider<Inventory95ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Every call reads both providers anew and returns a fresh object; the factory keeps none
  // between calls.
  @Override
  public InventoryFlowUseCase get() {
    InventoryFlowUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Keeps the providers only; values are first drawn inside get().
  public static Inventory95UseCaseFactory create(
      Provider<Inventory95ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    return new Inventory95UseCaseFactory(repositoryProvider, dependencyProvider);
  }

  // Constructor step only; the FlowUseCase_MembersInjector call that get() makes is not applied.
  public static InventoryFlowUseCase newInstance(Inventory95ProductRepository repository) {
    return new InventoryFlowUseCase(repository);
  }
}
