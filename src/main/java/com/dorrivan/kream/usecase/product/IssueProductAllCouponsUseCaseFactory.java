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
 * Builds a new IssueProductAllCouponsUseCase per get() from the ProductApi and application
 * providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class IssueProductAllCouponsUseCaseFactory implements Factory<IssueProductAllCouponsUseCase> {
  public final c_2<ProductApi> serviceProvider;

  public final c_2<NotificationView> applicationProvider;

  public IssueProductAllCouponsUseCaseFactory(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssueProductAllCouponsUseCase get() {
    // The service goes through the constructor, and the application is set afterwards. Keep this
    // order.
    IssueProductAllCouponsUseCase instance = newInstance(serviceProvider.get());
    // Must stay on the same helper as IssueProductAllCouponsUseCaseMembersInjector.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IssueProductAllCouponsUseCaseFactory create(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    return new IssueProductAllCouponsUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Constructor only. Anyone calling it directly must inject the application afterwards.
   */
  public static IssueProductAllCouponsUseCase newInstance(ProductApi service) {
    return new IssueProductAllCouponsUseCase(service);
  }
}
