/*
 * Creates PostResetPasswordUseCase objects on each get() call. It looks up an AuthApi and
 * constructs the object through newInstance. It then passes the new object, with a
 * NotificationView, to FlowUseCase_MembersInjector.injectApplication.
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
public final class PostResetPasswordUseCaseFactory implements Factory<PostResetPasswordUseCase> {
  /**
   * Asked first in get(); if it throws, coreProvider is never consulted and nothing is returned.
   */
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostResetPasswordUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostResetPasswordUseCase get() {
    PostResetPasswordUseCase instance = newInstance(authRepositoryProvider.get());
    // Runs after construction because injectApplication needs the object to exist.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static PostResetPasswordUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostResetPasswordUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Constructor only; an object made here alone has skipped the NotificationView step.
   */
  public static PostResetPasswordUseCase newInstance(AuthApi authRepository) {
    return new PostResetPasswordUseCase(authRepository);
  }
}
