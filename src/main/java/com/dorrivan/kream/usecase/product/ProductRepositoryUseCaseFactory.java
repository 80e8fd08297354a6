/*
 * Produces a GetProductDetailUseCase per get() call: a ProductRepository from repositoryProvider
 * goes into the constructor through newInstance, and the finished object then goes with a
 * NotificationView from appComponentProvider to UseCase_MembersInjector.injectApplication. No
 * instance is stored, so two calls give two objects, sharing a repository only if
 * repositoryProvider hands back the same one.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductRepositoryUseCaseFactory implements Factory<GetProductDetailUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public ProductRepositoryUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetProductDetailUseCase get() {
    // Construction comes first because the injection step works on the built object; a failure in
    // either provider ends get() with no result.
    GetProductDetailUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static ProductRepositoryUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new ProductRepositoryUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Skips the NotificationView step entirely, leaving it to whoever calls this directly.
   */
  public static GetProductDetailUseCase newInstance(ProductRepository repository) {
    return new GetProductDetailUseCase(repository);
  }
}
