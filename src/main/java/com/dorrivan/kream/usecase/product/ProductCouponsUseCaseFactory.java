package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Builds a new ProductCouponsUseCase per get() from the ProductApi and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class ProductCouponsUseCaseFactory implements Factory<ProductCouponsUseCase> {
  public final c_2<ProductApi> serviceProvider;

  public final c_2<NotificationView> applicationProvider;

  public ProductCouponsUseCaseFactory(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductCouponsUseCase get() {
    // The service is passed to the constructor, and the application is set afterwards. Keep this
    // order.
    ProductCouponsUseCase instance = newInstance(serviceProvider.get());
    // Must stay on the same helper as ProductCouponsUseCaseMembersInjector.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProductCouponsUseCaseFactory create(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    return new ProductCouponsUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Constructor only. The application is not injected here.
   */
  public static ProductCouponsUseCase newInstance(ProductApi service) {
    return new ProductCouponsUseCase(service);
  }
}
