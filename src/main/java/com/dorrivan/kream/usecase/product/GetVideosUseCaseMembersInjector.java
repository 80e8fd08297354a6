package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetVideosUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetVideosUseCaseMembersInjector implements g_2<GetVideosUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetVideosUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetVideosUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetVideosUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetVideosUseCase instance) {
    // Asks the provider on every call. Uses the same helper as GetVideosUseCaseFactory.get().
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
