/*
 * Applies only the member-injection step to an existing GetPostRecommendUseCase. It passes a
 * NotificationView from its single provider to FlowUseCase_MembersInjector.injectApplication,
 * matching what GetPostRecommendUseCaseFactory.get() does after it constructs one.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetPostRecommendUseCaseMembersInjector implements MembersInjector<GetPostRecommendUseCase> {
  /**
   * Read on every injectMembers call and never in the constructor or create(), so its value is
   * resolved at injection time.
   */
  public final Provider<NotificationView> appServicesProvider;

  public GetPostRecommendUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetPostRecommendUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetPostRecommendUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetPostRecommendUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
