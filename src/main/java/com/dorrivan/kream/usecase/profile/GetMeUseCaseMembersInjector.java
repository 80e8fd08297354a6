package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application, through FlowUseCase_MembersInjector, to match GetMeUseCaseFactory.
 */
@e_2
@s_2
public final class GetMeUseCaseMembersInjector implements g_2<GetMeUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public GetMeUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<GetMeUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new GetMeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetMeUseCase instance) {
    // Asks the provider again on every call, even for the same instance.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
