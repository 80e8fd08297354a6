package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the session value on an existing GetCheckOrderStatusUseCase. It uses the same helper
 * as the factory.
 */
@e_2
@s_2
public final class GetCheckOrderStatusUseCaseMembersInjector
    implements g_2<GetCheckOrderStatusUseCase> {
  public final c_2<NotificationView> sessionProvider;

  public GetCheckOrderStatusUseCaseMembersInjector(
      c_2<NotificationView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static g_2<GetCheckOrderStatusUseCase> create(
      c_2<NotificationView> sessionProvider) {
    return new GetCheckOrderStatusUseCaseMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(GetCheckOrderStatusUseCase instance) {
    // Calls get() on every injection instead of reusing a value.
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
  }
}
