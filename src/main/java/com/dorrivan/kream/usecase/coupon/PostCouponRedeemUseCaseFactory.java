package com.dorrivan.kream.usecase.coupon;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import coupondata.CouponRepository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import or.c_2;

/**
 * Each get() queries both providers and returns a fresh PostCouponRedeemUseCase.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostCouponRedeemUseCaseFactory implements Factory<PostCouponRedeemUseCase> {
  public final c_2<CouponRepository> couponRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public PostCouponRedeemUseCaseFactory(c_2<CouponRepository> couponRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCouponRedeemUseCase get() {
    PostCouponRedeemUseCase instance = newInstance(couponRepositoryProvider.get());
    // Must follow construction; the constructor cannot rely on this member being set.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCouponRedeemUseCaseFactory create(
      c_2<CouponRepository> couponRepositoryProvider, c_2<NotificationView> baseProvider) {
    return new PostCouponRedeemUseCaseFactory(couponRepositoryProvider, baseProvider);
  }

  /**
   * Skips member injection, so a caller using this directly must also call injectApplication.
   */
  public static PostCouponRedeemUseCase newInstance(CouponRepository couponRepository) {
    return new PostCouponRedeemUseCase(couponRepository);
  }
}
