/*
 * Produces ProductCouponsUseCase objects for Dagger. get() obtains a ProductApi from
 * serviceProvider and constructs the use case with it. It then passes applicationProvider's
 * NotificationView through UseCase_MembersInjector.injectApplication, returning a separate
 * instance per call.
 */
package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProductCouponsUseCaseFactory implements Factory<ProductCouponsUseCase> {
  /**
   * Read in each get() for the constructor argument; the factory keeps no service of its own.
   */
  public final Provider<ProductApi> serviceProvider;

  public final Provider<NotificationView> applicationProvider;

  public ProductCouponsUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductCouponsUseCase get() {
    ProductCouponsUseCase instance = newInstance(serviceProvider.get());
    // Follows construction since the helper acts on the new object;
    // ProductCouponsUseCaseMembersInjector makes the same call.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProductCouponsUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new ProductCouponsUseCaseFactory(serviceProvider, applicationProvider);
  }

  public static ProductCouponsUseCase newInstance(ProductApi service) {
    return new ProductCouponsUseCase(service);
  }
}
