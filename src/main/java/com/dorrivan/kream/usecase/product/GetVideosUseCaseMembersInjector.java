/*
 * Supplies an existing GetVideosUseCase with its NotificationView. Only applicationProvider is
 * needed, because the ProductApi arrives through the constructor. injectMembers reads the provider
 * and hands its value to FlowUseCase_MembersInjector.injectApplication, as
 * GetVideosUseCaseFactory.get() does after building.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetVideosUseCaseMembersInjector implements MembersInjector<GetVideosUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetVideosUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetVideosUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetVideosUseCaseMembersInjector(applicationProvider);
  }

  /**
   * Runs the injection again on every call with the provider's current value.
   */
  @Override
  public void injectMembers(GetVideosUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
