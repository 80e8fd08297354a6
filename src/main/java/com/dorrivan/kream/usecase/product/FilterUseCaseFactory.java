/*
 * Builds SalesUseCase objects for Dagger. get() reads a ProductApi from dataSourceProvider and
 * constructs the object through newInstance. It then reads a NotificationView from
 * dependencyProvider and passes it to UseCase_MembersInjector.injectApplication. Injection depends
 * on the object already existing, so the order cannot be swapped.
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
public final class FilterUseCaseFactory implements Factory<SalesUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public FilterUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Every call reads both providers anew and returns a new SalesUseCase; nothing is cached.
  @Override
  public SalesUseCase get() {
    SalesUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Stores the providers only; they are first read when get() is called.
  public static FilterUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new FilterUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Leaves out the injectApplication step that get() performs.
  public static SalesUseCase newInstance(ProductApi dataSource) {
    return new SalesUseCase(dataSource);
  }
}
