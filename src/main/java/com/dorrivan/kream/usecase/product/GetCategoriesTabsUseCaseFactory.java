/*
 * Builds GetCategoriesTabsUseCase objects for Dagger. get() reads a ProductApi from
 * dataSourceProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * FlowUseCase_MembersInjector.injectApplication. The second step operates on the object from the
 * first, so their order is fixed.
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
public final class GetCategoriesTabsUseCaseFactory implements Factory<GetCategoriesTabsUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public GetCategoriesTabsUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Every call reads both providers anew and returns a new object; no instance is kept between
  // calls.
  @Override
  public GetCategoriesTabsUseCase get() {
    GetCategoriesTabsUseCase instance = newInstance(dataSourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only stores the providers; none is read until get() is called.
  public static GetCategoriesTabsUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new GetCategoriesTabsUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Constructor step only; the FlowUseCase_MembersInjector call that get() makes is left out here.
  public static GetCategoriesTabsUseCase newInstance(ProductApi dataSource) {
    return new GetCategoriesTabsUseCase(dataSource);
  }
}
