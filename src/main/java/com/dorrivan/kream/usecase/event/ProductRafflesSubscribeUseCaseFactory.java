/*
 * Supplies SubscribeProductRaffleUseCase instances backed by a ProductRafflesSubscribeRepository.
 * get() asks repositoryProvider for the repository and builds the use case through newInstance. It
 * then hands the use case and a NotificationView from dependenciesProvider to
 * FlowUseCase_MembersInjector.injectApplication. The same repository type also backs
 * ProductRafflesUnsubscribeUseCaseFactory, so whether the two use cases share one repository
 * object depends only on what their providers return.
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
public final class ProductRafflesSubscribeUseCaseFactory implements Factory<SubscribeProductRaffleUseCase> {
  public final Provider<ProductRafflesSubscribeRepository> repositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public ProductRafflesSubscribeUseCaseFactory(
      Provider<ProductRafflesSubscribeRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SubscribeProductRaffleUseCase get() {
    SubscribeProductRaffleUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static ProductRafflesSubscribeUseCaseFactory create(
      Provider<ProductRafflesSubscribeRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRafflesSubscribeUseCaseFactory(repositoryProvider, dependenciesProvider);
  }

  /**
   * Creates the object with new and nothing else. Callers using this directly must run the member
   * step themselves, for example through ProductRafflesSubscribeUseCaseMembersInjector.
   */
  public static SubscribeProductRaffleUseCase newInstance(
      ProductRafflesSubscribeRepository repository) {
    return new SubscribeProductRaffleUseCase(repository);
  }
}
