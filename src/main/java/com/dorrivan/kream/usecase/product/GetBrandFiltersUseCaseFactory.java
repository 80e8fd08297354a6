/*
 * Builds GetBrandFiltersUseCase objects for Dagger. get() reads a ProductApi from
 * dataSourceProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * FlowUseCase_MembersInjector.injectApplication. That call needs the constructed object, so
 * construction comes first.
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
public final class GetBrandFiltersUseCaseFactory implements Factory<GetBrandFiltersUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public GetBrandFiltersUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Each call reads both providers again and yields a new object; the factory itself keeps no
  // instance.
  @Override
  public GetBrandFiltersUseCase get() {
    GetBrandFiltersUseCase instance = newInstance(dataSourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only wraps the two providers; no value is drawn from them until get() runs.
  public static GetBrandFiltersUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new GetBrandFiltersUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Constructor step only, without the FlowUseCase_MembersInjector call that get() adds.
  public static GetBrandFiltersUseCase newInstance(ProductApi dataSource) {
    return new GetBrandFiltersUseCase(dataSource);
  }
}
