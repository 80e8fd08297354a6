/*
 * Builds GetUserProductRaffleUseCase objects from a ProductRaffleRepository and a
 * NotificationView. get() constructs the object through newInstance, which needs only the
 * repository, then finishes it with FlowUseCase_MembersInjector.injectApplication. The same
 * repository type feeds ProductRaffleDetailUseCaseFactory, but that factory finishes its objects
 * through UseCase_MembersInjector.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.event.ProductRaffleRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleUseCaseFactory implements Factory<GetUserProductRaffleUseCase> {
  public final Provider<ProductRaffleRepository> repositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public ProductRaffleUseCaseFactory(Provider<ProductRaffleRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public GetUserProductRaffleUseCase get() {
    GetUserProductRaffleUseCase instance = newInstance(repositoryProvider.get());
    // Both provider calls happen once per get(), repository first and NotificationView second. A
    // failing repository provider therefore stops the build before the NotificationView is
    // requested.
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static ProductRaffleUseCaseFactory create(
      Provider<ProductRaffleRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRaffleUseCaseFactory(repositoryProvider, dependenciesProvider);
  }

  public static GetUserProductRaffleUseCase newInstance(ProductRaffleRepository repository) {
    return new GetUserProductRaffleUseCase(repository);
  }
}
