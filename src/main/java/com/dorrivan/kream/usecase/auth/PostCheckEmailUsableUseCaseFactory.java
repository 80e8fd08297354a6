/*
 * Supplies PostCheckEmailUsableUseCase objects. get() resolves an AuthApi and builds the object
 * via newInstance. It then completes the object by handing it, with a NotificationView, to
 * FlowUseCase_MembersInjector.injectApplication.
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
public final class PostCheckEmailUsableUseCaseFactory implements Factory<PostCheckEmailUsableUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  /**
   * Consulted in get() only after construction, so it is never queried if the AuthApi lookup
   * fails.
   */
  public final Provider<NotificationView> coreProvider;

  public PostCheckEmailUsableUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostCheckEmailUsableUseCase get() {
    PostCheckEmailUsableUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    // Each call returns a distinct instance; no result is remembered between calls.
    return instance;
  }

  public static PostCheckEmailUsableUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostCheckEmailUsableUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Bypasses the injection step, so an instance made only here has not gone through
   * injectApplication.
   */
  public static PostCheckEmailUsableUseCase newInstance(AuthApi authRepository) {
    return new PostCheckEmailUsableUseCase(authRepository);
  }
}
