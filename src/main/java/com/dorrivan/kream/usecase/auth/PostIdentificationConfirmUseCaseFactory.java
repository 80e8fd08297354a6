/*
 * Produces PostIdentificationConfirmUseCase objects inside get(). It resolves an AuthApi and
 * passes it to the constructor through newInstance. It then completes the object with a
 * NotificationView via FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostIdentificationConfirmUseCaseFactory implements Factory<PostIdentificationConfirmUseCase> {
  /**
   * Queried first in get(); a failure here means coreProvider is never asked and no object is
   * returned.
   */
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostIdentificationConfirmUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostIdentificationConfirmUseCase get() {
    // The object has to exist before injectApplication can receive it, which fixes the order of
    // these two lines.
    PostIdentificationConfirmUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor; no provider is queried until get() runs.
   */
  public static PostIdentificationConfirmUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostIdentificationConfirmUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  public static PostIdentificationConfirmUseCase newInstance(AuthApi authRepository) {
    return new PostIdentificationConfirmUseCase(authRepository);
  }
}
