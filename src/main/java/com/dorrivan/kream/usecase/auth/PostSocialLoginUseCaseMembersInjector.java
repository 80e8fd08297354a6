package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Only sets the inherited application member on an existing PostSocialLoginUseCase; construction
 * happens elsewhere.
 */
@e_2
@s_2
public final class PostSocialLoginUseCaseMembersInjector implements g_2<PostSocialLoginUseCase> {
  public final c_2<NotificationView> baseProvider;

  public PostSocialLoginUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<PostSocialLoginUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new PostSocialLoginUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostSocialLoginUseCase instance) {
    // The provider is queried anew on every call.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
