/*
 * Builds GetIdentificationCheck objects from an AuthApi. get() looks up the AuthApi, constructs
 * the object through newInstance, then passes it and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. Provider lookups happen on each get() call, never
 * in the constructor.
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
public final class GetIdentificationCheckFactory implements Factory<GetIdentificationCheck> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public GetIdentificationCheckFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public GetIdentificationCheck get() {
    // Constructing before injecting is required, because injectApplication operates on an object
    // that must already exist.
    GetIdentificationCheck instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static GetIdentificationCheckFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new GetIdentificationCheckFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Returns an object that has only had its constructor run; injectApplication is not invoked
   * here.
   */
  public static GetIdentificationCheck newInstance(AuthApi authRepository) {
    return new GetIdentificationCheck(authRepository);
  }
}
