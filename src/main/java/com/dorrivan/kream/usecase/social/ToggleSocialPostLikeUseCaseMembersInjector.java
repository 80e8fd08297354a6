/*
 * Holds one NotificationView provider. On each injectMembers call it reads the provider and
 * forwards the value, with the given ToggleSocialPostLikeUseCase, to
 * FlowUseCase_MembersInjector.injectApplication. It never builds an instance and needs no
 * SocialRepository.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for an existing ToggleSocialPostLikeUseCase;
 * ToggleSocialPostLikeUseCaseFactory.get() runs the same step.
 */
@DaggerGenerated
@QualifierMetadata
public final class ToggleSocialPostLikeUseCaseMembersInjector implements MembersInjector<ToggleSocialPostLikeUseCase> {
  /**
   * Stored unread by the constructor and create(), so a provider that cannot supply a value fails
   * only at injectMembers.
   */
  public final Provider<NotificationView> appServicesProvider;

  public ToggleSocialPostLikeUseCaseMembersInjector(
      Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<ToggleSocialPostLikeUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new ToggleSocialPostLikeUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(ToggleSocialPostLikeUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
