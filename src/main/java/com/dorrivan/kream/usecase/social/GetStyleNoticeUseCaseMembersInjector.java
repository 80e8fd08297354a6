/*
 * Runs member injection alone on an existing GetStyleNoticeUseCase via
 * FlowUseCase_MembersInjector.injectApplication, the same step GetStyleNoticeUseCaseFactory.get()
 * applies. This class carries qualifier metadata only, with no ScopeMetadata.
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
public final class GetStyleNoticeUseCaseMembersInjector implements MembersInjector<GetStyleNoticeUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public GetStyleNoticeUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetStyleNoticeUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetStyleNoticeUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Fetches a NotificationView from appServicesProvider on each call and passes it straight
   * through, with no caching between calls.
   */
  @Override
  public void injectMembers(GetStyleNoticeUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
