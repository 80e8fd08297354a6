/*
 * Completes a PostMePasswordChangeUseCase built elsewhere: injectMembers takes a NotificationView
 * from appComponentProvider and hands it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, matching what the factory in this package does
 * after construction.
 */
package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostMePasswordChangeUseCaseMembersInjector implements MembersInjector<PostMePasswordChangeUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostMePasswordChangeUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<PostMePasswordChangeUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostMePasswordChangeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PostMePasswordChangeUseCase instance) {
    // The provider is asked again on each call, so a null or throwing provider fails only here,
    // not at creation.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
