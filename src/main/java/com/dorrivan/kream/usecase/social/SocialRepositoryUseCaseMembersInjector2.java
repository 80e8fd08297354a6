package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Member injection for an existing ToggleSocialPostLikeUseCase;
 * SocialRepositoryUseCaseFactory2.get() runs the same step.
 */
@e_2
@s_2
public final class SocialRepositoryUseCaseMembersInjector2 implements g_2<ToggleSocialPostLikeUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public SocialRepositoryUseCaseMembersInjector2(
      c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<ToggleSocialPostLikeUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new SocialRepositoryUseCaseMembersInjector2(appServicesProvider);
  }

  @Override
  public void injectMembers(ToggleSocialPostLikeUseCase instance) {
    // appServicesProvider is fetched on each call, so the value is not fixed at creation.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
