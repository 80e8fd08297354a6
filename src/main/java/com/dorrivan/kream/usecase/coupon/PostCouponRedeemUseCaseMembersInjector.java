package com.dorrivan.kream.usecase.coupon;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the inherited application member on a PostCouponRedeemUseCase built elsewhere; the
 * repository comes through the constructor instead.
 */
@e_2
@s_2
public final class PostCouponRedeemUseCaseMembersInjector implements g_2<PostCouponRedeemUseCase> {
  public final c_2<NotificationView> baseProvider;

  public PostCouponRedeemUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<PostCouponRedeemUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new PostCouponRedeemUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCouponRedeemUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
