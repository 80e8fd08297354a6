package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the session value on an existing GetCheckStatusUseCase. It uses the same helper as the
 * factory.
 */
@e_2
@s_2
public final class GetCheckStatusUseCaseMembersInjector
    implements g_2<GetCheckStatusUseCase> {
  public final c_2<NotificationView> sessionProvider;

  public GetCheckStatusUseCaseMembersInjector(
      c_2<NotificationView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static g_2<GetCheckStatusUseCase> create(
      c_2<NotificationView> sessionProvider) {
    return new GetCheckStatusUseCaseMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(GetCheckStatusUseCase instance) {
    // Calls get() on every injection instead of caching.
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
  }
}
