/*
 * Injects members into a GetPostTagsUseCase built elsewhere. It uses the same
 * FlowUseCase_MembersInjector.injectApplication call that GetPostTagsUseCaseFactory.get() makes,
 * so both paths make the same call.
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
public final class GetPostTagsUseCaseMembersInjector implements MembersInjector<GetPostTagsUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public GetPostTagsUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetPostTagsUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetPostTagsUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Takes the instance as passed, with no null check here, and reads appServicesProvider once for
   * it.
   */
  @Override
  public void injectMembers(GetPostTagsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
