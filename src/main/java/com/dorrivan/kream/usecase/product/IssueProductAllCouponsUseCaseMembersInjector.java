package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on an IssueProductAllCouponsUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class IssueProductAllCouponsUseCaseMembersInjector implements g_2<IssueProductAllCouponsUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public IssueProductAllCouponsUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<IssueProductAllCouponsUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new IssueProductAllCouponsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(IssueProductAllCouponsUseCase instance) {
    // Fetches from the provider on every injection. Uses the same helper as the matching factory's
    // get().
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
