package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Injects only the application member into a GetCsIssueUseCase created elsewhere; the constructor
 * dependency is not handled here.
 */
@e_2
@s_2
public final class GetCsIssueUseCaseMembersInjector implements g_2<GetCsIssueUseCase> {
  public final c_2<NotificationView> baseProvider;

  public GetCsIssueUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetCsIssueUseCase> create(c_2<NotificationView> baseProvider) {
    return new GetCsIssueUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsIssueUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
