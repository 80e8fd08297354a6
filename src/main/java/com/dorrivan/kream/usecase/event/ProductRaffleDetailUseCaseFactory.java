/*
 * Produces GetPaginatedUserProductRafflesUseCase instances. get() constructs one from a
 * ProductRaffleRepository via newInstance, then passes it and a NotificationView to
 * UseCase_MembersInjector.injectApplication. Unlike most factories in this package, the member
 * step goes through UseCase_MembersInjector rather than FlowUseCase_MembersInjector, so a change
 * to either injector affects a different set of use cases.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.event.ProductRaffleRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleDetailUseCaseFactory implements Factory<GetPaginatedUserProductRafflesUseCase> {
  public final Provider<ProductRaffleRepository> repositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public ProductRaffleDetailUseCaseFactory(Provider<ProductRaffleRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public GetPaginatedUserProductRafflesUseCase get() {
    // Construction comes before injection because injectApplication needs the object it works on.
    GetPaginatedUserProductRafflesUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static ProductRaffleDetailUseCaseFactory create(
      Provider<ProductRaffleRepository> repositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRaffleDetailUseCaseFactory(repositoryProvider, dependenciesProvider);
  }

  public static GetPaginatedUserProductRafflesUseCase newInstance(ProductRaffleRepository repository) {
    return new GetPaginatedUserProductRafflesUseCase(repository);
  }
}
