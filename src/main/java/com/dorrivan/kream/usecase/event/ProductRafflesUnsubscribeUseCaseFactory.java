/*
 * Produces ProductRaffleSubscribeUseCase objects from a ProductRafflesSubscribeRepository and a
 * NotificationView. get() creates the use case with newInstance and only then passes it to
 * FlowUseCase_MembersInjector.injectApplication, because the member step needs a built object. The
 * returned type is ProductRaffleSubscribeUseCase, distinct from the SubscribeProductRaffleUseCase
 * made by ProductRafflesSubscribeUseCaseFactory, so the two factories are not interchangeable.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRafflesUnsubscribeUseCaseFactory implements Factory<ProductRaffleSubscribeUseCase> {
  public final Provider<ProductRafflesSubscribeRepository> repositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public ProductRafflesUnsubscribeUseCaseFactory(
      Provider<ProductRafflesSubscribeRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ProductRaffleSubscribeUseCase get() {
    // Each get() calls both providers again and returns a new object, since no instance is kept in
    // this factory.
    ProductRaffleSubscribeUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static ProductRafflesUnsubscribeUseCaseFactory create(
      Provider<ProductRafflesSubscribeRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRafflesUnsubscribeUseCaseFactory(repositoryProvider, dependenciesProvider);
  }

  public static ProductRaffleSubscribeUseCase newInstance(
      ProductRafflesSubscribeRepository repository) {
    return new ProductRaffleSubscribeUseCase(repository);
  }
}
