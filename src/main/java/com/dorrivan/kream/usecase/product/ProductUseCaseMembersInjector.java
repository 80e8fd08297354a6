/*
 * Completes an IssueProductCouponUseCase that someone else already built: injectMembers fetches a
 * NotificationView from appComponentProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication.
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
public final class ProductUseCaseMembersInjector implements MembersInjector<IssueProductCouponUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  /**
   * The provider is stored without a check, so a null one only fails, with a NullPointerException,
   * once injectMembers runs.
   */
  public ProductUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<IssueProductCouponUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new ProductUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(IssueProductCouponUseCase instance) {
    // The provider is asked again on each call, so instances share a NotificationView only when
    // the provider returns the same object.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
