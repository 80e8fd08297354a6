/*
 * Builds ProductAsksUseCase objects for Dagger. get() reads a ProductApi from dataSourceProvider
 * and constructs the object through newInstance. It then reads a NotificationView from
 * dependencyProvider and hands it to UseCase_MembersInjector.injectApplication. Construction has
 * to come first because the injection step works on the finished object.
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
public final class CategoryListUseCaseFactory implements Factory<ProductAsksUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public CategoryListUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Each call returns a new object and reads both providers anew, so this factory keeps no
  // instance of its own.
  @Override
  public ProductAsksUseCase get() {
    ProductAsksUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only stores the two providers; nothing is read from them until get() runs.
  public static CategoryListUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new CategoryListUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Runs the constructor step alone, so an object made here has not had injectApplication applied.
  public static ProductAsksUseCase newInstance(ProductApi dataSource) {
    return new ProductAsksUseCase(dataSource);
  }
}
