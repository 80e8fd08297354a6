/*
 * Builds ProductBidsUseCase objects for Dagger. get() reads a ProductApi from dataSourceProvider
 * and constructs the object through newInstance. It then reads a NotificationView from
 * dependencyProvider and passes it to UseCase_MembersInjector.injectApplication. The constructor
 * call must precede injection, which needs an existing object.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.product.ProductApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryUseCaseFactory implements Factory<ProductBidsUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public CategoryUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on every call and a fresh object is returned each time; no instance is
  // kept here.
  @Override
  public ProductBidsUseCase get() {
    ProductBidsUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Wraps the providers without reading them; values are drawn only when get() is called.
  public static CategoryUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new CategoryUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Constructor step only; the returned object has not gone through injectApplication.
  public static ProductBidsUseCase newInstance(ProductApi dataSource) {
    return new ProductBidsUseCase(dataSource);
  }
}
