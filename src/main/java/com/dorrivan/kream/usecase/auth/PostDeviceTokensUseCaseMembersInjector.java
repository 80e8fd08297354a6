/*
 * Runs the NotificationView injection on an existing PostDeviceTokensUseCase by passing both to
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
public final class PostDeviceTokensUseCaseMembersInjector implements MembersInjector<PostDeviceTokensUseCase> {
  public final Provider<NotificationView> coreProvider;

  public PostDeviceTokensUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  /**
   * Returns a new injector on each call; it holds the provider itself, not a value from it.
   */
  public static MembersInjector<PostDeviceTokensUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostDeviceTokensUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostDeviceTokensUseCase instance) {
    // The instance has to be constructed beforehand, since no constructor is called here.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
