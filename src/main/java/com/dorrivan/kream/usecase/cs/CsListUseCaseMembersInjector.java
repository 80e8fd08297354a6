package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Despite its name, sets the application member of GetCustomerIssueOrdersUseCase via
 * UseCase_MembersInjector, the same call CsListUseCaseFactory.get() makes.
 */
@e_2
@s_2
public final class CsListUseCaseMembersInjector implements g_2<GetCustomerIssueOrdersUseCase> {
  public final c_2<NotificationView> baseProvider;

  public CsListUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetCustomerIssueOrdersUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new CsListUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCustomerIssueOrdersUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
