/*
 * Applies the post-construction step to an existing PostBidsPgStartUseCase. injectMembers fetches
 * a NotificationView from sessionProvider and hands it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostBidsPgStartUseCaseMembersInjector
    implements MembersInjector<PostBidsPgStartUseCase> {
  public final Provider<NotificationView> sessionProvider;

  public PostBidsPgStartUseCaseMembersInjector(
      Provider<NotificationView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PostBidsPgStartUseCase> create(
      Provider<NotificationView> sessionProvider) {
    return new PostBidsPgStartUseCaseMembersInjector(sessionProvider);
  }

  /**
   * This injector does not supply a CouponService; the factory passes that at construction.
   */
  @Override
  public void injectMembers(PostBidsPgStartUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
  }
}
