/*
 * Applies the NotificationView step to an existing PostReviewBidCouponsUseCase by forwarding the
 * provider's value to FlowUseCase_MembersInjector.injectApplication.
 * PostReviewBidCouponsUseCase_Factory makes the same call right after it constructs one.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostReviewBidCouponsUseCase_MembersInjector implements MembersInjector<PostReviewBidCouponsUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public PostReviewBidCouponsUseCase_MembersInjector(
      Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<PostReviewBidCouponsUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new PostReviewBidCouponsUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(PostReviewBidCouponsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}
