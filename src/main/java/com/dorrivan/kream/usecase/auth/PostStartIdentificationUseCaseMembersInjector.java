package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the inherited application member; keep it matching what
 * PostStartIdentificationUseCaseFactory.get() injects, or instances built by the two paths differ.
 */
@e_2
@s_2
public final class PostStartIdentificationUseCaseMembersInjector implements g_2<PostStartIdentificationUseCase> {
  public final c_2<NotificationView> baseProvider;

  public PostStartIdentificationUseCaseMembersInjector(
      c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<PostStartIdentificationUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new PostStartIdentificationUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostStartIdentificationUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
