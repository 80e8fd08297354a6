package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member of an existing GetMySummaryUseCase. The repository is a
 * constructor argument and stays as given.
 */
@e_2
@s_2
public final class GetMySummaryUseCaseMembersInjector implements g_2<GetMySummaryUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public GetMySummaryUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMySummaryUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<GetMySummaryUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new GetMySummaryUseCaseMembersInjector(appComponentProvider);
  }
}
