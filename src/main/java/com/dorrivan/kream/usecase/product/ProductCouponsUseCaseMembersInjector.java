/*
 * Gives an existing ProductCouponsUseCase its NotificationView. injectMembers fetches the value
 * from applicationProvider at call time and forwards it to
 * UseCase_MembersInjector.injectApplication. This is the same step
 * ProductCouponsUseCaseFactory.get() runs after constructing the use case with its ProductApi.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProductCouponsUseCaseMembersInjector implements MembersInjector<ProductCouponsUseCase> {
  public final Provider<NotificationView> applicationProvider;

  /**
   * Stores the provider itself, so each injection reads a current value.
   */
  public ProductCouponsUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProductCouponsUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new ProductCouponsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ProductCouponsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
