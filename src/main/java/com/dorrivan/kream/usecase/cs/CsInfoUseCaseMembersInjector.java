package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Despite its name, targets GetAppCsIssueUseCase and sets its application member via
 * UseCase_MembersInjector, matching CsInfoUseCaseFactory.get().
 */
@e_2
@s_2
public final class CsInfoUseCaseMembersInjector implements g_2<GetAppCsIssueUseCase> {
  public final c_2<NotificationView> baseProvider;

  public CsInfoUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetAppCsIssueUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new CsInfoUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetAppCsIssueUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
