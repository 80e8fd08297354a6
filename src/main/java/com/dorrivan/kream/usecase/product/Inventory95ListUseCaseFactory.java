/*
 * Builds Inventory95UseCase objects for Dagger. get() reads an Inventory95ProductRepository from
 * repositoryProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * UseCase_MembersInjector.injectApplication. The repository reaches the object through its
 * constructor, and the NotificationView reaches it through that separate call, which needs the
 * object to exist first.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.Inventory95ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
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
public final class Inventory95ListUseCaseFactory implements Factory<Inventory95UseCase> {
  public final Provider<Inventory95ProductRepository> repositoryProvider;

  public final Provider<NotificationView> dependencyProvider;

  public Inventory95ListUseCaseFactory(
      Provider<Inventory95ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on every call and a new object is returned each time; nothing is
  // cached here.
  @Override
  public Inventory95UseCase get() {
    Inventory95UseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only wraps the two providers; neither is read until get() is called.
  public static Inventory95ListUseCaseFactory create(
      Provider<Inventory95ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    return new Inventory95ListUseCaseFactory(repositoryProvider, dependencyProvider);
  }

  // Runs the constructor alone, without the UseCase_MembersInjector step that get() adds.
  public static Inventory95UseCase newInstance(Inventory95ProductRepository repository) {
    return new Inventory95UseCase(repository);
  }
}
