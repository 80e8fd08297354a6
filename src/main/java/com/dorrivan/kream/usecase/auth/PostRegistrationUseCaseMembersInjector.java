/*
 * Supplies the NotificationView to a PostRegistrationUseCase that already exists, through
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostRegistrationUseCaseMembersInjector implements MembersInjector<PostRegistrationUseCase> {
  /**
   * Read only inside injectMembers, so each injection performs its own lookup.
   */
  public final Provider<NotificationView> coreProvider;

  public PostRegistrationUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostRegistrationUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostRegistrationUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostRegistrationUseCase instance) {
    // No object is created here; the AuthApi constructor argument must have been supplied when the
    // instance was built.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
