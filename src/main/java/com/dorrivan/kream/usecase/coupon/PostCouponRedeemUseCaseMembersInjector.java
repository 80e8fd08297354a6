/*
 * Applies the member step to a PostCouponRedeemUseCase created outside any factory. Each
 * injectMembers call pulls a NotificationView from baseProvider and hands it, with the instance,
 * to FlowUseCase_MembersInjector.injectApplication. It matches the second step of
 * PostCouponRedeemUseCaseFactory.get().
 */
package com.dorrivan.kream.usecase.coupon;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostCouponRedeemUseCaseMembersInjector implements MembersInjector<PostCouponRedeemUseCase> {
  public final Provider<NotificationView> baseProvider;

  public PostCouponRedeemUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<PostCouponRedeemUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new PostCouponRedeemUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCouponRedeemUseCase instance) {
    // The provider is consulted per call, so the NotificationView used can differ between
    // injections if the binding is unscoped.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
