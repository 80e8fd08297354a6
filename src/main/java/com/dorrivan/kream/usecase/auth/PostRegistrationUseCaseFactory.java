/*
 * Produces PostRegistrationUseCase objects. get() resolves an AuthApi and builds the object via
 * newInstance. It then hands the object and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. Both providers sit in final fields assigned once
 * by the constructor.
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
public final class PostRegistrationUseCaseFactory implements Factory<PostRegistrationUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostRegistrationUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostRegistrationUseCase get() {
    // The object must exist before injectApplication can act on it, so construction comes first.
    PostRegistrationUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    // Returns a new instance on every call; no earlier result is reused.
    return instance;
  }

  public static PostRegistrationUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostRegistrationUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Only the constructor runs here, without the injectApplication step.
   */
  public static PostRegistrationUseCase newInstance(AuthApi authRepository) {
    return new PostRegistrationUseCase(authRepository);
  }
}
