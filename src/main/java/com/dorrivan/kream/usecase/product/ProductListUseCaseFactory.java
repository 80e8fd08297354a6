/*
 * Builds GetPaginatedProductsUseCase objects for Dagger. get() reads a ProductRepository from
 * repositoryProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and hands it to
 * UseCase_MembersInjector.injectApplication. The injection step works on the object built first,
 * so the two steps cannot be swapped.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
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
public final class ProductListUseCaseFactory implements Factory<GetPaginatedProductsUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> dependencyProvider;

  public ProductListUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on each call and a new object is returned every time; no instance is
  // cached.
  @Override
  public GetPaginatedProductsUseCase get() {
    GetPaginatedProductsUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Stores the providers without reading them; nothing is drawn until get() runs.
  public static ProductListUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    return new ProductListUseCaseFactory(repositoryProvider, dependencyProvider);
  }

  // Constructor step only, so the returned object has not gone through injectApplication.
  public static GetPaginatedProductsUseCase newInstance(ProductRepository repository) {
    return new GetPaginatedProductsUseCase(repository);
  }
}
