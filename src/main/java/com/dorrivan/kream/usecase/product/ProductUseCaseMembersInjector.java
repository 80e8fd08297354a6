package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an IssueProductCouponUseCase that already exists; whoever built it
 * must have supplied its constructor arguments.
 */
@e_2
@s_2
public final class ProductUseCaseMembersInjector implements g_2<IssueProductCouponUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public ProductUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<IssueProductCouponUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new ProductUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(IssueProductCouponUseCase instance) {
    // Asks appComponentProvider again on every call.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
