package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing PostMyConfirmUseCase through
 * FlowUseCase_MembersInjector. MyApi is passed to the constructor, not set here.
 */
@e_2
@s_2
public final class PostMyConfirmUseCaseMembersInjector implements g_2<PostMyConfirmUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostMyConfirmUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMyConfirmUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<PostMyConfirmUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostMyConfirmUseCaseMembersInjector(appComponentProvider);
  }
}
