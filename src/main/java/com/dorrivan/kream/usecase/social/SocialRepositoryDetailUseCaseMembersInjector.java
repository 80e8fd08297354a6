package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Member injection for an existing PostCommentUseCase; SocialRepositoryDetailUseCaseFactory.get()
 * runs the same step after construction.
 */
@e_2
@s_2
public final class SocialRepositoryDetailUseCaseMembersInjector implements g_2<PostCommentUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public SocialRepositoryDetailUseCaseMembersInjector(
      c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<PostCommentUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new SocialRepositoryDetailUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(PostCommentUseCase instance) {
    // appServicesProvider is fetched anew on every call; no value is kept.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
