/*
 * Produces GetBrandTabUseCase objects for Dagger. Each get() takes a ProductRepository from
 * repositoryProvider for the constructor. It then routes a NotificationView from
 * applicationProvider through UseCase_MembersInjector.injectApplication; unlike the GetBrandTabs
 * factory, this one uses the UseCase helper rather than the FlowUseCase one.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetBrandTabUseCaseFactory implements Factory<GetBrandTabUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> applicationProvider;

  public GetBrandTabUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandTabUseCase get() {
    // The instance must exist before the injection call, so the repository is fetched and the
    // constructor run first.
    GetBrandTabUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Holds the two providers without calling them; nothing is fetched until get().
   */
  public static GetBrandTabUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetBrandTabUseCaseFactory(repositoryProvider, applicationProvider);
  }

  public static GetBrandTabUseCase newInstance(ProductRepository repository) {
    return new GetBrandTabUseCase(repository);
  }
}
