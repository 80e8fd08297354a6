package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the inherited application member on an existing PostCsIssuesUseCase, mirroring the
 * second step of PostCsIssuesUseCaseFactory.get().
 */
@e_2
@s_2
public final class PostCsIssuesUseCaseMembersInjector implements g_2<PostCsIssuesUseCase> {
  public final c_2<NotificationView> baseProvider;

  public PostCsIssuesUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<PostCsIssuesUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new PostCsIssuesUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCsIssuesUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
