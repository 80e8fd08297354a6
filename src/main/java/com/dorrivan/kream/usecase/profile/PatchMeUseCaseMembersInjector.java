package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing PatchMeUseCase; the UserApi comes from its constructor.
 */
@e_2
@s_2
public final class PatchMeUseCaseMembersInjector implements g_2<PatchMeUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PatchMeUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<PatchMeUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PatchMeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PatchMeUseCase instance) {
    // Uses the flow injector, as PatchMeUseCaseFactory does.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
