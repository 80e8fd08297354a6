/*
 * Builds IssueProductCouponUseCase instances for Dagger. get() constructs the use case with the
 * ProductApi from serviceProvider. It then supplies the NotificationView from applicationProvider
 * via UseCase_MembersInjector.injectApplication, so each call returns a new object with both
 * dependencies passed in.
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
public final class IssueProductCouponUseCaseFactory implements Factory<IssueProductCouponUseCase> {
  public final Provider<ProductApi> serviceProvider;

  /**
   * Needed only for the injection step after construction, not by newInstance.
   */
  public final Provider<NotificationView> applicationProvider;

  public IssueProductCouponUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssueProductCouponUseCase get() {
    IssueProductCouponUseCase instance = newInstance(serviceProvider.get());
    // Construction has to happen first because this call needs the instance to act on.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static IssueProductCouponUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new IssueProductCouponUseCaseFactory(serviceProvider, applicationProvider);
  }

  public static IssueProductCouponUseCase newInstance(ProductApi service) {
    return new IssueProductCouponUseCase(service);
  }
}
