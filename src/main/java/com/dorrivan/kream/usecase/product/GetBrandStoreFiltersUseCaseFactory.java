/*
 * Builds GetBrandStoreFiltersUseCase objects for Dagger from a ProductApi service rather than a
 * repository. get() constructs the use case with serviceProvider's value. It then passes
 * applicationProvider's NotificationView through FlowUseCase_MembersInjector.injectApplication
 * rather than the UseCase_MembersInjector helper.
 */
package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetBrandStoreFiltersUseCaseFactory implements Factory<GetBrandStoreFiltersUseCase> {
  /**
   * Read once per get() to obtain the ProductApi handed to the constructor.
   */
  public final Provider<ProductApi> serviceProvider;

  public final Provider<NotificationView> applicationProvider;

  public GetBrandStoreFiltersUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandStoreFiltersUseCase get() {
    // Order matters here: the object has to exist before FlowUseCase_MembersInjector can give it
    // the NotificationView.
    GetBrandStoreFiltersUseCase instance = newInstance(serviceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandStoreFiltersUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetBrandStoreFiltersUseCaseFactory(serviceProvider, applicationProvider);
  }

  public static GetBrandStoreFiltersUseCase newInstance(ProductApi service) {
    return new GetBrandStoreFiltersUseCase(service);
  }
}
