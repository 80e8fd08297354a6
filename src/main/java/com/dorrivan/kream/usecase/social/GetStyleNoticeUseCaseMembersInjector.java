package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Member injection only, for an already built GetStyleNoticeUseCase.
 * GetStyleNoticeUseCaseFactory.get() runs the same step.
 */
@e_2
@s_2
public final class GetStyleNoticeUseCaseMembersInjector implements g_2<GetStyleNoticeUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetStyleNoticeUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetStyleNoticeUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetStyleNoticeUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetStyleNoticeUseCase instance) {
    // appServicesProvider is read per call, not at creation.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
