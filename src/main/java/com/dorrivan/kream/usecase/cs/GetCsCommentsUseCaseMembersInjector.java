package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Injects the application member into a GetCsCommentsUseCase that already exists; the CsApi
 * dependency is not touched here.
 */
@e_2
@s_2
public final class GetCsCommentsUseCaseMembersInjector implements g_2<GetCsCommentsUseCase> {
  public final c_2<NotificationView> baseProvider;

  public GetCsCommentsUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetCsCommentsUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new GetCsCommentsUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsCommentsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
