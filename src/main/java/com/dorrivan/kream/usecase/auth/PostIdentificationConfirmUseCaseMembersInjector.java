/*
 * Adds the NotificationView to an already constructed PostIdentificationConfirmUseCase by
 * forwarding both to FlowUseCase_MembersInjector.injectApplication.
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
public final class PostIdentificationConfirmUseCaseMembersInjector implements MembersInjector<PostIdentificationConfirmUseCase> {
  /**
   * Resolved lazily inside injectMembers, so the injector itself can be created before any lookup
   * takes place.
   */
  public final Provider<NotificationView> coreProvider;

  public PostIdentificationConfirmUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostIdentificationConfirmUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostIdentificationConfirmUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostIdentificationConfirmUseCase instance) {
    // This handles only the NotificationView step; the AuthApi constructor argument is outside its
    // reach.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
