/*
 * Runs only the member-injection step on a PostCouponRedeemUseCase that already exists. It passes
 * a NotificationView from appComponentProvider through
 * FlowUseCase_MembersInjector.injectApplication, the same call
 * PostCouponRedeemUseCaseFactory.get() makes after construction.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostCouponRedeemUseCaseMembersInjector implements MembersInjector<PostCouponRedeemUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostCouponRedeemUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostCouponRedeemUseCase instance) {
    // A fresh lookup happens on every call. Injecting one instance twice can pass two different
    // values if the provider does not return a shared one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Stores the provider without querying it.
   */
  public static MembersInjector<PostCouponRedeemUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostCouponRedeemUseCaseMembersInjector(appComponentProvider);
  }
}
