/*
 * Creates IssueProductAllCouponsUseCase objects for Dagger. get() takes a ProductApi from
 * serviceProvider and constructs the use case. It then passes applicationProvider's
 * NotificationView through UseCase_MembersInjector.injectApplication and returns the result, a new
 * instance each time.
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
public final class IssueProductAllCouponsUseCaseFactory implements Factory<IssueProductAllCouponsUseCase> {
  /**
   * Supplies the ProductApi constructor argument; read anew in each get().
   */
  public final Provider<ProductApi> serviceProvider;

  public final Provider<NotificationView> applicationProvider;

  public IssueProductAllCouponsUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssueProductAllCouponsUseCase get() {
    IssueProductAllCouponsUseCase instance = newInstance(serviceProvider.get());
    // Comes after construction because the helper needs the instance; it is the same call
    // IssueProductAllCouponsUseCaseMembersInjector makes.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IssueProductAllCouponsUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new IssueProductAllCouponsUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Constructs the use case without the NotificationView step.
   */
  public static IssueProductAllCouponsUseCase newInstance(ProductApi service) {
    return new IssueProductAllCouponsUseCase(service);
  }
}
