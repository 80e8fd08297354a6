/*
 * Supplies a NotificationView to a PostFindEmailUseCase created elsewhere, using
 * FlowUseCase_MembersInjector.injectApplication and no constructor.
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
public final class PostFindEmailUseCaseMembersInjector implements MembersInjector<PostFindEmailUseCase> {
  /**
   * Kept as a provider so the value is obtained at injection time, not when the injector is built.
   */
  public final Provider<NotificationView> coreProvider;

  public PostFindEmailUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostFindEmailUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostFindEmailUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostFindEmailUseCase instance) {
    // Each invocation performs a fresh lookup, even for an instance that was injected before.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
