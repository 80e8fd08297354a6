/*
 * Builds GetFiltersUseCase objects for Dagger. get() reads a ProductApi from dataSourceProvider
 * and constructs the object through newInstance. It then reads a NotificationView from
 * dependencyProvider and passes it to FlowUseCase_MembersInjector.injectApplication. Injection
 * needs the built object, so construction runs first.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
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
public final class GetFiltersUseCaseFactory implements Factory<GetFiltersUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public GetFiltersUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on each call and a new object is returned every time; nothing is
  // cached.
  @Override
  public GetFiltersUseCase get() {
    GetFiltersUseCase instance = newInstance(dataSourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Wraps the providers only; values are first drawn in get().
  public static GetFiltersUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new GetFiltersUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Leaves out the injectApplication call that get() makes after construction.
  public static GetFiltersUseCase newInstance(ProductApi dataSource) {
    return new GetFiltersUseCase(dataSource);
  }
}
