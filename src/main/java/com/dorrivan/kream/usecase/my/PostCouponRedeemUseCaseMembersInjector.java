package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing PostCouponRedeemUseCase through
 * FlowUseCase_MembersInjector. MyApi reaches it through the constructor, not through this
 * injector.
 */
@e_2
@s_2
public final class PostCouponRedeemUseCaseMembersInjector implements g_2<PostCouponRedeemUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostCouponRedeemUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostCouponRedeemUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<PostCouponRedeemUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostCouponRedeemUseCaseMembersInjector(appComponentProvider);
  }
}
