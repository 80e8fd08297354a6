/*
 * Applies only FlowUseCase_MembersInjector.injectApplication to an existing PostCommentUseCase,
 * the step SocialRepositoryDetailUseCaseFactory.get() performs right after construction. It needs
 * no SocialRepository because it never constructs anything.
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
public final class SocialRepositoryDetailUseCaseMembersInjector implements MembersInjector<PostCommentUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public SocialRepositoryDetailUseCaseMembersInjector(
      Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<PostCommentUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new SocialRepositoryDetailUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Reads appServicesProvider once per call and forwards the instance as given, with no null check
   * here.
   */
  @Override
  public void injectMembers(PostCommentUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
