/*
 * Completes an already built PostLogoutUseCase with a NotificationView via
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
public final class PostLogoutUseCaseMembersInjector implements MembersInjector<PostLogoutUseCase> {
  /**
   * Held unresolved until injection time; the constructor only stores it.
   */
  public final Provider<NotificationView> coreProvider;

  public PostLogoutUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<PostLogoutUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostLogoutUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostLogoutUseCase instance) {
    // Neither the AuthApi nor the AuthPreference constructor argument is handled here, only the
    // NotificationView step.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
