package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on a PostMePasswordChangeUseCase that already exists; its UserApi must
 * already have been given to its constructor.
 */
@e_2
@s_2
public final class PostMePasswordChangeUseCaseMembersInjector implements g_2<PostMePasswordChangeUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostMePasswordChangeUseCaseMembersInjector(
      c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<PostMePasswordChangeUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostMePasswordChangeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PostMePasswordChangeUseCase instance) {
    // Uses the flow injector, as PostMePasswordChangeUseCaseFactory does.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
