/*
 * Applies the NotificationView injection to a PostResetPasswordUseCase that was constructed
 * elsewhere, via FlowUseCase_MembersInjector.injectApplication.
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
public final class PostResetPasswordUseCaseMembersInjector implements MembersInjector<PostResetPasswordUseCase> {
  public final Provider<NotificationView> coreProvider;

  public PostResetPasswordUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  /**
   * Returns a fresh injector wrapping the provider; no value is fetched at this point.
   */
  public static MembersInjector<PostResetPasswordUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostResetPasswordUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostResetPasswordUseCase instance) {
    // Each call fetches from the provider again, so injecting one instance twice performs two
    // lookups.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
