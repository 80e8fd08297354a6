/*
 * Runs only the member-injection step for a GetCommentsUseCase that already exists. It passes the
 * NotificationView from its provider to FlowUseCase_MembersInjector.injectApplication, which is
 * the same call GetCommentsUseCaseFactory.get() makes after construction.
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
public final class GetCommentsUseCaseMembersInjector implements MembersInjector<GetCommentsUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public GetCommentsUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetCommentsUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetCommentsUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * The provider is read on each call, so injecting two instances reads it twice. The instance is
   * taken as given, with no null check here.
   */
  @Override
  public void injectMembers(GetCommentsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
