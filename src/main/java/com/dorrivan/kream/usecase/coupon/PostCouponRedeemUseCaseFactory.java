/*
 * Supplies PostCouponRedeemUseCase objects. get() constructs one from the CouponRepository that
 * couponRepositoryProvider yields. It then passes the object and a NotificationView from
 * baseProvider to FlowUseCase_MembersInjector.injectApplication before returning it. create and
 * the constructor only store providers; the dependencies are fetched lazily inside get().
 */
package com.dorrivan.kream.usecase.coupon;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import api.CouponRepository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostCouponRedeemUseCaseFactory implements Factory<PostCouponRedeemUseCase> {
  public final Provider<CouponRepository> couponRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public PostCouponRedeemUseCaseFactory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCouponRedeemUseCase get() {
    // The repository is a constructor argument and must exist before the object does, while the
    // NotificationView is applied only after, because injectApplication needs the built instance.
    PostCouponRedeemUseCase instance = newInstance(couponRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCouponRedeemUseCaseFactory create(
      Provider<CouponRepository> couponRepositoryProvider, Provider<NotificationView> baseProvider) {
    return new PostCouponRedeemUseCaseFactory(couponRepositoryProvider, baseProvider);
  }

  /**
   * Bypasses the NotificationView step entirely; only the repository is supplied here.
   */
  public static PostCouponRedeemUseCase newInstance(CouponRepository couponRepository) {
    return new PostCouponRedeemUseCase(couponRepository);
  }
}
