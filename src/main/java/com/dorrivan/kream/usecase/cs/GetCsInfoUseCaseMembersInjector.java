package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the inherited application member on an existing GetCsInfoUseCase, the same step
 * GetCsInfoUseCaseFactory.get() performs.
 */
@e_2
@s_2
public final class GetCsInfoUseCaseMembersInjector implements g_2<GetCsInfoUseCase> {
  public final c_2<NotificationView> baseProvider;

  public GetCsInfoUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetCsInfoUseCase> create(c_2<NotificationView> baseProvider) {
    return new GetCsInfoUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsInfoUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
