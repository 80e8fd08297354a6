/*
 * Constructs PostDeviceTokensUseCase objects on request. get() obtains an AuthApi and calls the
 * constructor through newInstance. It then passes the fresh object and a NotificationView to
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
public final class PostDeviceTokensUseCaseFactory implements Factory<PostDeviceTokensUseCase> {
  /**
   * Looked up once per get() call and never in the constructor, so creating the factory does not
   * call the provider.
   */
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostDeviceTokensUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostDeviceTokensUseCase get() {
    // If this lookup throws, the NotificationView lookup below never runs and nothing is returned.
    PostDeviceTokensUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static PostDeviceTokensUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostDeviceTokensUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  public static PostDeviceTokensUseCase newInstance(AuthApi authRepository) {
    return new PostDeviceTokensUseCase(authRepository);
  }
}
