package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;

/**
 * Builds GetDetailUseCase from a ProductRepository, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class ProductRepositoryUseCaseFactory implements Factory<GetProductDetailUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public ProductRepositoryUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetProductDetailUseCase get() {
    // Each call takes a repository from the provider and returns a new use case; two get() calls
    // never return the same object.
    GetProductDetailUseCase instance = newInstance(repositoryProvider.get());
    // Injection must follow newInstance, because it needs the constructed object.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static ProductRepositoryUseCaseFactory create(
      c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new ProductRepositoryUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static GetProductDetailUseCase newInstance(ProductRepository repository) {
    return new GetProductDetailUseCase(repository);
  }
}
