package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Injects only the application member into a PostCsNotifyUseCase built elsewhere; the CsApi comes
 * through the constructor instead.
 */
@e_2
@s_2
public final class PostCsNotifyUseCaseMembersInjector implements g_2<PostCsNotifyUseCase> {
  public final c_2<NotificationView> baseProvider;

  public PostCsNotifyUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<PostCsNotifyUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new PostCsNotifyUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCsNotifyUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
