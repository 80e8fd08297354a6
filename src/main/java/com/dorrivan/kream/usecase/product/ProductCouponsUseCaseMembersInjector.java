package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a ProductCouponsUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class ProductCouponsUseCaseMembersInjector implements g_2<ProductCouponsUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public ProductCouponsUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<ProductCouponsUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new ProductCouponsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ProductCouponsUseCase instance) {
    // The provider is asked on every call rather than once when this injector is built.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
