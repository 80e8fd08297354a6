/*
 * Builds GetCategoriesTabUseCase objects for Dagger. get() reads a ProductApi from
 * dataSourceProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and hands it to
 * UseCase_MembersInjector.injectApplication. The injection call works on the object built in the
 * first step, so that step must run first.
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
public final class GetCategoriesTabUseCaseFactory implements Factory<GetCategoriesTabUseCase> {
  public final Provider<ProductApi> dataSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public GetCategoriesTabUseCaseFactory(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on every call and a fresh object is returned each time.
  @Override
  public GetCategoriesTabUseCase get() {
    GetCategoriesTabUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Keeps the providers without reading them; values are drawn only inside get().
  public static GetCategoriesTabUseCaseFactory create(Provider<ProductApi> dataSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new GetCategoriesTabUseCaseFactory(dataSourceProvider, dependencyProvider);
  }

  // Runs only the constructor, so the returned object has not had injectApplication applied.
  public static GetCategoriesTabUseCase newInstance(ProductApi dataSource) {
    return new GetCategoriesTabUseCase(dataSource);
  }
}
