/*
 * Performs member injection alone for an already built GetNestedCommentsUseCase. It uses the same
 * FlowUseCase_MembersInjector.injectApplication call as GetNestedCommentsUseCaseFactory, so an
 * instance built outside that factory gets the same step.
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
public final class GetNestedCommentsUseCaseMembersInjector implements MembersInjector<GetNestedCommentsUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public GetNestedCommentsUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  /**
   * Static entry point that wraps the provider without reading it; the NotificationView is fetched
   * only inside injectMembers.
   */
  public static MembersInjector<GetNestedCommentsUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetNestedCommentsUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetNestedCommentsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
